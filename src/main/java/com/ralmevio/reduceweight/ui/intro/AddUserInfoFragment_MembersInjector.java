/*
 * Sets the viewModelFactory field of an AddUserInfoFragment for Dagger. injectMembers pulls one
 * factory from the stored provider per call and assigns it through the static
 * injectViewModelFactory, which can also be called directly.
 */
package com.ralmevio.reduceweight.ui.intro;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddUserInfoFragment_MembersInjector implements MembersInjector<AddUserInfoFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddUserInfoFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddUserInfoFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddUserInfoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddUserInfoFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AddUserInfoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field must be reachable from this package. Whatever value is passed, including null, is
    // stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
