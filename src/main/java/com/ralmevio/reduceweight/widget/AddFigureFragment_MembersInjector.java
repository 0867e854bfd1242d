/*
 * Supplies an AddFigureFragment with its view-model factory, the only member it injects, drawing a
 * value from the provider on each injectMembers call. No base-class injector is invoked here, so
 * only this one field is set.
 */
package com.ralmevio.reduceweight.widget;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFigureFragment_MembersInjector implements MembersInjector<AddFigureFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddFigureFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddFigureFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddFigureFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddFigureFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field without any check, so a null factory is stored as given; the field must stay
   * visible within this package for this to compile.
   */
  public static void injectViewModelFactory(AddFigureFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
