/*
 * Fills a FigureActivity's injectable fields after construction, using two providers kept by the
 * constructor. injectMembers resolves them at call time: first the base-class android injector
 * through BaseActivity_MembersInjector, then the activity's own view-model factory field.
 */
package com.ralmevio.reduceweight.ui.figure;

import androidx.lifecycle.ViewModelProvider;

import com.ralmevio.reduceweight.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FigureActivity_MembersInjector implements MembersInjector<FigureActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Storing the providers without calling them leaves resolution to each injectMembers call.
   */
  public FigureActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FigureActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FigureActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * The inherited field is set before the FigureActivity field, and both providers are asked for
   * new values on every call.
   */
  @Override
  public void injectMembers(FigureActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Because the assignment happens from this separate class, the field in FigureActivity must not
   * be private. No null check is made on the argument.
   */
  public static void injectViewModelFactory(FigureActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
