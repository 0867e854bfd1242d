/*
 * Injects a StatisticsCalendarActivity with its base-class dispatching Android injector and its
 * own view-model factory. Both providers are stored when this object is made. injectMembers
 * resolves them one after the other, routing the injector through the BaseActivity helper and the
 * factory through injectViewModelFactory, so one injector object can serve many activity
 * instances.
 */
package com.ralmevio.reduceweight.ui.statistics;

import androidx.lifecycle.ViewModelProvider;

import com.ralmevio.reduceweight.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StatisticsCalendarActivity_MembersInjector implements MembersInjector<StatisticsCalendarActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StatisticsCalendarActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StatisticsCalendarActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // This returns a new injector each time and holds no cached instance.
    return new StatisticsCalendarActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StatisticsCalendarActivity instance) {
    // Providers are read on every call, so each activity instance gets whatever the bindings yield
    // at that moment.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StatisticsCalendarActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This sets the activity's viewModelFactory directly, with no null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
