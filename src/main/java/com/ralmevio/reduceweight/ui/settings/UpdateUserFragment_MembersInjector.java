/*
 * Sets an UpdateUserFragment's ViewModel factory from one stored provider, fetched again at each
 * injectMembers call; the static setter does the same write given a factory directly.
 */
package com.ralmevio.reduceweight.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateUserFragment_MembersInjector implements MembersInjector<UpdateUserFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UpdateUserFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UpdateUserFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UpdateUserFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UpdateUserFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(UpdateUserFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment with no null check, which requires the field to be visible from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
