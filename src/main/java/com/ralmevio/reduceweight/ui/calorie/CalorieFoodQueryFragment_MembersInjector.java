/*
 * Assigns a ViewModelProvider.Factory to a CalorieFoodQueryFragment. Unlike the activity
 * injectors, it sets no android injector and delegates to no base-class injector. injectMembers
 * reads the single provider once per call and writes the result through injectViewModelFactory.
 */
package com.ralmevio.reduceweight.ui.calorie;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalorieFoodQueryFragment_MembersInjector implements MembersInjector<CalorieFoodQueryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CalorieFoodQueryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CalorieFoodQueryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CalorieFoodQueryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CalorieFoodQueryFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CalorieFoodQueryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly, so it must not be private and must be reachable from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
