/*
 * Supplies a FoodRecordHistoryActivity with its injected fields. The object holds providers for
 * the dispatching Android injector and the view-model factory. On injectMembers it resolves both
 * and writes them in turn: the injector goes through the shared BaseActivity helper and the
 * factory goes through the static injectViewModelFactory. Callers can use that static method on
 * its own when they already hold a factory.
 */
package com.ralmevio.reduceweight.ui.record;

import androidx.lifecycle.ViewModelProvider;

import com.ralmevio.reduceweight.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FoodRecordHistoryActivity_MembersInjector implements MembersInjector<FoodRecordHistoryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FoodRecordHistoryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FoodRecordHistoryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // This does the same as the public constructor, with the return type widened to
    // MembersInjector.
    return new FoodRecordHistoryActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FoodRecordHistoryActivity instance) {
    // Each call runs a fresh get() on both providers, so repeated injection may see different
    // objects depending on how they are bound.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FoodRecordHistoryActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is assigned directly with no check, so the activity receives whatever factory is
    // passed, null included.
    instance.viewModelFactory = viewModelFactory;
  }
}
