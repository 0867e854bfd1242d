/*
 * Injects a LeadActivity for Dagger. It first sets the dispatching Android injector inherited from
 * the base activity through BaseActivity_MembersInjector, then sets the activity's own
 * viewModelFactory. Each injectMembers call asks both stored providers once. create and the public
 * constructor do the same thing, and injectViewModelFactory can be used without an injector
 * instance.
 */
package com.ralmevio.reduceweight.ui.intro;

import androidx.lifecycle.ViewModelProvider;

import com.ralmevio.reduceweight.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LeadActivity_MembersInjector implements MembersInjector<LeadActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LeadActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LeadActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LeadActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LeadActivity instance) {
    // The inherited member is set before the activity's own field, the same order the other
    // activity injectors here use.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LeadActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any factory already in the field. No null check is made.
    instance.viewModelFactory = viewModelFactory;
  }
}
