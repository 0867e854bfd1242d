/*
 * Populates a UserTrendActivity with the dispatching Android injector its base class expects and
 * with a view-model factory. Both come from providers kept since construction. injectMembers
 * resolves them in order, base field first through the BaseActivity helper, then the activity's
 * viewModelFactory through the static setter.
 */
package com.ralmevio.reduceweight.ui.record;

import androidx.lifecycle.ViewModelProvider;

import com.ralmevio.reduceweight.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UserTrendActivity_MembersInjector implements MembersInjector<UserTrendActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UserTrendActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same effect as the constructor, returned as MembersInjector for callers that only need the
   * interface.
   */
  public static MembersInjector<UserTrendActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UserTrendActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserTrendActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    // A new get() runs on each injection, so whether activities share one factory depends on the
    // provider's binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(UserTrendActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The value is assigned as given, without any check or copy.
    instance.viewModelFactory = viewModelFactory;
  }
}
