/*
 * Injects a CalorieActivity that needs nothing beyond its base activity's member. injectMembers
 * fetches a DispatchingAndroidInjector from the stored provider and delegates to
 * BaseActivity_MembersInjector.injectDispatchingAndroidInjector, so this class sets no field of
 * its own.
 */
package com.ralmevio.reduceweight.ui.calorie;

import com.ralmevio.reduceweight.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CalorieActivity_MembersInjector implements MembersInjector<CalorieActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public CalorieActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<CalorieActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new CalorieActivity_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(CalorieActivity instance) {
    // Only the base step runs here. Any member declared in CalorieActivity itself is left
    // untouched by this injector.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
  }
}
