/*
 * Fills the injected fields of a StatisticsActivity. Two providers are stored at construction, and
 * injectMembers asks each for a value only when it runs. It then sets the dispatching injector
 * declared on the base activity, followed by the activity's own ViewModel factory field.
 */
package com.ralmevio.reduceweight.ui.statistics;

import androidx.lifecycle.ViewModelProvider;

import com.ralmevio.reduceweight.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StatisticsActivity_MembersInjector implements MembersInjector<StatisticsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StatisticsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StatisticsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StatisticsActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StatisticsActivity instance) {
    // The base-class field is written first through its own injector's helper, then the subclass
    // field. Both values come from provider calls made now, so repeated injections may or may not
    // receive the same objects, depending on how the providers are scoped.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, which needs it to be visible from this package. No check is made,
   * so a null factory is stored as given.
   */
  public static void injectViewModelFactory(StatisticsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
