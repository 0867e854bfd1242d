/*
 * Gives an AddWeightFragment its ViewModel factory. The stored provider is asked for a factory
 * each time injectMembers runs, and the static setter assigns the result directly to the
 * fragment's field without checking it. No other member of the fragment is touched.
 */
package com.ralmevio.reduceweight.ui.home;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddWeightFragment_MembersInjector implements MembersInjector<AddWeightFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddWeightFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddWeightFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddWeightFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddWeightFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AddWeightFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
