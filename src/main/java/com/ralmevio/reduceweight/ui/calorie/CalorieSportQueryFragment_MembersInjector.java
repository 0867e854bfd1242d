/*
 * Hands a CalorieSportQueryFragment its ViewModelProvider.Factory, taken from a provider captured
 * at construction. No android injector or base-class injection is done, unlike the activity
 * injectors nearby. Each injectMembers call asks the provider again.
 */
package com.ralmevio.reduceweight.ui.calorie;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalorieSportQueryFragment_MembersInjector implements MembersInjector<CalorieSportQueryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CalorieSportQueryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CalorieSportQueryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CalorieSportQueryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CalorieSportQueryFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CalorieSportQueryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain assignment, so the fragment's viewModelFactory must not be private and must be
    // reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
