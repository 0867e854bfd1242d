/*
 * Root Dagger graph built once for the app; it combines the listed modules and injects WaterApp.
 */
package com.ralmevio.reduceweight.inject

import android.app.Application

import com.ralmevio.reduceweight.WaterApp

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

import javax.inject.Singleton

@Singleton
@Component(
    modules = [AndroidInjectionModule::class,
        AppModule::class,
        ActivityModule::class,
        ViewModelModule::class,
        DatabaseModule::class]
)
internal interface AppComponent {

    @Component.Builder
    interface Builder {
        fun build(): AppComponent

        /**
         * The builder must receive the Application before build(), which otherwise throws; any
         * binding can then depend on Application.
         */
        @BindsInstance
        fun application(application: Application): Builder

    }

    fun inject(waterApp: WaterApp)
}
