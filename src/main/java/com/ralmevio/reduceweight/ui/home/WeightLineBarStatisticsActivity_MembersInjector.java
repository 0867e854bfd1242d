/*
 * Injects a WeightLineBarStatisticsActivity for Dagger in two steps. First it sets the dispatching
 * Android injector inherited from the base activity, then the activity's own viewModelFactory
 * field. injectMembers asks each of the two stored providers once per call. Both values are
 * fetched fresh rather than cached in this object.
 */
package com.ralmevio.reduceweight.ui.home;

import androidx.lifecycle.ViewModelProvider;

import com.ralmevio.reduceweight.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WeightLineBarStatisticsActivity_MembersInjector implements MembersInjector<WeightLineBarStatisticsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WeightLineBarStatisticsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WeightLineBarStatisticsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WeightLineBarStatisticsActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WeightLineBarStatisticsActivity instance) {
    // The inherited member is set through BaseActivity_MembersInjector, before the subclass field.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WeightLineBarStatisticsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write. The static form lets a caller inject a factory without building this
    // injector.
    instance.viewModelFactory = viewModelFactory;
  }
}
