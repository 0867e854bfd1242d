/*
 * Sets the viewModelFactory field of a WeightCalendarStatisticsFragment for Dagger. injectMembers
 * takes one ViewModelProvider.Factory from the stored provider and writes it through
 * injectViewModelFactory. That static setter can also be called directly with a factory already in
 * hand.
 */
package com.ralmevio.reduceweight.ui.home;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeightCalendarStatisticsFragment_MembersInjector implements MembersInjector<WeightCalendarStatisticsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WeightCalendarStatisticsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WeightCalendarStatisticsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WeightCalendarStatisticsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WeightCalendarStatisticsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WeightCalendarStatisticsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain field write, so the fragment's viewModelFactory must be visible from this package.
    // No null check is made.
    instance.viewModelFactory = viewModelFactory;
  }
}
