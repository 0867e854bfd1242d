/*
 * Sets the view-model factory on an AddModuleFragment, its only injected member, taking a value
 * from the stored provider each time injectMembers runs. Unlike the activity injectors, it has no
 * base-class step, so no other field is filled.
 */
package com.ralmevio.reduceweight.ui.weight;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddModuleFragment_MembersInjector implements MembersInjector<AddModuleFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddModuleFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddModuleFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddModuleFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddModuleFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's field must remain visible to this package.
   */
  public static void injectViewModelFactory(AddModuleFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
