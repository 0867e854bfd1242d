/*
 * Injects an AddUserInfoFragment's ViewModel factory. The constructor or create keeps one
 * provider, and each injectMembers call takes one factory from it and assigns it through the
 * static setter. Unlike the activity injectors, nothing is set on a base class, so only this
 * single field is filled.
 */
package com.ralmevio.reduceweight.ui.add;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddUserInfoFragment_MembersInjector implements MembersInjector<AddUserInfoFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddUserInfoFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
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
    instance.viewModelFactory = viewModelFactory;
  }
}
