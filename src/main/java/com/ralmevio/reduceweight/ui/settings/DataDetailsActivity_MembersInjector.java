/*
 * Sets the two injectable fields of a DataDetailsActivity, the base activity's android injector
 * and the ViewModel factory, from stored providers. A caller creates the injector once with create
 * or the constructor, then calls injectMembers on each activity; each call fetches fresh values
 * from both providers. The static setter fills the factory field alone.
 */
package com.ralmevio.reduceweight.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import com.ralmevio.reduceweight.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DataDetailsActivity_MembersInjector implements MembersInjector<DataDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DataDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DataDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DataDetailsActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DataDetailsActivity instance) {
    // The base-class field is written first; if the factory provider then throws, the activity
    // keeps the injector but no factory.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DataDetailsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain assignment with no null check; it needs the field to be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
