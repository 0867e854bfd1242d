/*
 * Injects a FoodCalorieActivity in two steps. First, BaseActivity_MembersInjector sets the
 * DispatchingAndroidInjector for the base activity. Then the static injectViewModelFactory sets
 * the activity's own viewModelFactory. Both values come from providers stored at construction, and
 * each injectMembers call asks both providers afresh.
 */
package com.ralmevio.reduceweight.ui.calorie;

import androidx.lifecycle.ViewModelProvider;

import com.ralmevio.reduceweight.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FoodCalorieActivity_MembersInjector implements MembersInjector<FoodCalorieActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FoodCalorieActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FoodCalorieActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FoodCalorieActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FoodCalorieActivity instance) {
    // The base-class member is set before the subclass field, which follows the supertype-first
    // order of member injection.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FoodCalorieActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field assignment with no null check, and callers may also use it to set a
    // factory by hand.
    instance.viewModelFactory = viewModelFactory;
  }
}
