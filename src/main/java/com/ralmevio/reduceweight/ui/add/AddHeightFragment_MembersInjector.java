/*
 * Fills the viewModelFactory field of an AddHeightFragment that already exists. injectMembers
 * takes a ViewModelProvider.Factory from the stored provider on each call and writes it through
 * the static injectViewModelFactory, which callers can also use directly with a factory they
 * already hold.
 */
package com.ralmevio.reduceweight.ui.add;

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

  /**
   * The field is set only after the fragment has been built, so it cannot be read in the
   * fragment's constructor.
   */
  public static void injectViewModelFactory(AddHeightFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
