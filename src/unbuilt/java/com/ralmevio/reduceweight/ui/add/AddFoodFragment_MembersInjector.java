/*
 * Fills the viewModelFactory field of an AddFoodFragment that already exists. injectMembers takes
 * a ViewModelProvider.Factory from the stored provider on each call and writes it through the
 * static injectViewModelFactory, which callers can also use directly with a factory they hold.
 */
package com.ralmevio.reduceweight.ui.add;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFoodFragment_MembersInjector implements MembersInjector<AddFoodFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddFoodFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddFoodFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddFoodFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddFoodFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The field is set only after the fragment has been built, so it cannot be read in the
   * fragment's constructor.
   */
  public static void injectViewModelFactory(AddFoodFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
