/*
 * Injects a WeightDetailsActivity for Dagger by setting only the dispatching Android injector that
 * it inherits from its base activity. Each injectMembers call takes a value from the stored
 * provider and hands the assignment to BaseActivity_MembersInjector. This injector sets no other
 * member.
 */
package com.ralmevio.reduceweight.ui.home;

import com.ralmevio.reduceweight.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WeightDetailsActivity_MembersInjector implements MembersInjector<WeightDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public WeightDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<WeightDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new WeightDetailsActivity_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(WeightDetailsActivity instance) {
    // The assignment is delegated to the helper in the base activity's package, which owns that
    // inherited member.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }
}
