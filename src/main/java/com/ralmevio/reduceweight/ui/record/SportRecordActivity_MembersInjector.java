/*
 * Injects a SportRecordActivity. The stored provider for the dispatching Android injector feeds
 * the shared BaseActivity helper. The stored provider for the view-model factory feeds this
 * class's own setter. Construction only records the providers, and values are pulled when
 * injectMembers runs.
 */
package com.ralmevio.reduceweight.ui.record;

import androidx.lifecycle.ViewModelProvider;

import com.ralmevio.reduceweight.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SportRecordActivity_MembersInjector implements MembersInjector<SportRecordActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SportRecordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SportRecordActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // This is equivalent to calling the constructor and exists as a static entry point that
    // returns the interface type.
    return new SportRecordActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SportRecordActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    // The factory is fetched only here, at injection time, not when this injector is built.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SportRecordActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This writes straight into the activity field, so the activity must not be reading
    // viewModelFactory before injection has run.
    instance.viewModelFactory = viewModelFactory;
  }
}
