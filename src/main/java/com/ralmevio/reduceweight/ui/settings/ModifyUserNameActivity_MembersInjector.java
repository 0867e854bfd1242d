/*
 * Completes a ModifyUserNameActivity by setting two fields. The dispatching Android injector from
 * one provider is handed to the BaseActivity helper. The view-model factory from the other
 * provider is assigned by injectViewModelFactory. The providers are read at each injectMembers
 * call, and the static setter can also be called directly with a factory in hand.
 */
package com.ralmevio.reduceweight.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import com.ralmevio.reduceweight.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ModifyUserNameActivity_MembersInjector implements MembersInjector<ModifyUserNameActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ModifyUserNameActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ModifyUserNameActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // This wraps the same two providers the constructor takes, with no extra state.
    return new ModifyUserNameActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ModifyUserNameActivity instance) {
    // The base-class injector is set before the screen's own factory, each taken from its provider
    // at this moment.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ModifyUserNameActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field must be non-private for this direct assignment, and a null factory would be stored
    // as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
