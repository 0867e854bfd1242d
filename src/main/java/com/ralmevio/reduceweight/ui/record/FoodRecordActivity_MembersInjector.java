/*
 * Fills the dependency fields of a FoodRecordActivity for Dagger. injectMembers draws one value
 * from each of its two providers. It hands the dispatching Android injector to the BaseActivity
 * helper and the view-model factory to injectViewModelFactory. The providers are kept from
 * construction and read only when injection runs, so no dependency is resolved before that call.
 */
package com.ralmevio.reduceweight.ui.record;

import androidx.lifecycle.ViewModelProvider;

import com.ralmevio.reduceweight.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FoodRecordActivity_MembersInjector implements MembersInjector<FoodRecordActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FoodRecordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Providers are stored rather than called, so each injectMembers call asks them again for
    // values.
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FoodRecordActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FoodRecordActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FoodRecordActivity instance) {
    // The inherited base-class field is filled first, then the screen's own field.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FoodRecordActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so viewModelFactory must be visible within this package, and a
    // null argument is stored unchanged.
    instance.viewModelFactory = viewModelFactory;
  }
}
