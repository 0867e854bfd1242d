/*
 * Supplies an AddHeightFragment with its ViewModel factory. The provider is stored at
 * construction, and a factory is pulled from it on every injectMembers call, then written straight
 * into the fragment's field. Only this field is set, with no base-class helper involved.
 */
package com.ralmevio.reduceweight.ui.figure;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddHeightFragment_MembersInjector implements MembersInjector<AddHeightFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddHeightFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddHeightFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddHeightFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddHeightFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AddHeightFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
