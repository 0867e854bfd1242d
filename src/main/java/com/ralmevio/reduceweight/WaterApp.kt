/*
 * Sets up dependency injection for the whole app. onCreate stores the running instance, builds the
 * Dagger component, which fills this application's dispatching injector, and then registers
 * Injector for activity callbacks. onActivityCreated is dispatched from the activity's own
 * super.onCreate, so HasAndroidInjector activities have their fields before they inflate views.
 * Each FragmentActivity also gets fragment callbacks registered, so Injectable fragments are
 * injected before they attach.
 */
package com.ralmevio.reduceweight

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ralmevio.reduceweight.inject.DaggerAppComponent
import com.ralmevio.reduceweight.inject.Injectable
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class WaterApp : Application(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * AndroidInjection and AndroidSupportInjection look up this injector to find the injector
     * bound for each activity or fragment class.
     */
    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    companion object {
        /**
         * The running application, set first thing in onCreate; WeightDatabase opens its file
         * through it.
         */
        lateinit var instance: WaterApp
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        DaggerAppComponent.builder().application(this).build().inject(this)
        registerActivityLifecycleCallbacks(Injector)
    }

    /**
     * Injects each activity that hands out injectors (BaseActivity) as it is created, and each
     * Injectable fragment before it is attached.
     */
    private object Injector : ActivityLifecycleCallbacks, FragmentManager.FragmentLifecycleCallbacks() {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity is HasAndroidInjector) {
                AndroidInjection.inject(activity)
            }
            if (activity is FragmentActivity) {
                // true makes the callbacks reach child fragments too. Each created activity has
                // its own fragment manager, so each manager registers once.
                activity.supportFragmentManager.registerFragmentLifecycleCallbacks(this, true)
            }
        }

        override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
            // Fragments that do not implement Injectable, such as PlanEditFragment, are left
            // alone.
            if (f is Injectable) {
                AndroidSupportInjection.inject(f)
            }
        }

        /**
         * The remaining activity callbacks are required by the interface and do nothing.
         */
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
