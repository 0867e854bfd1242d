/*
 * Sets the viewModelFactory field of a SecondLeadFragment for Dagger. injectMembers gets one
 * factory from the stored provider per call and writes it through the static
 * injectViewModelFactory, which callers may also use directly.
 */
package com.ralmevio.reduceweight.ui.intro;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondLeadFragment_MembersInjector implements MembersInjector<SecondLeadFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SecondLeadFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SecondLeadFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SecondLeadFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SecondLeadFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SecondLeadFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field must be accessible from this package. The value, null or not, is stored unchecked.
    instance.viewModelFactory = viewModelFactory;
  }
}
