/*
 * Supplies a StatisticsFragment with its view-model factory. injectMembers reads the single stored
 * provider and writes the result into the fragment's viewModelFactory field through
 * injectViewModelFactory. No dispatching injector is involved.
 */
package com.ralmevio.reduceweight.ui.statistics;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticsFragment_MembersInjector implements MembersInjector<StatisticsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StatisticsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StatisticsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StatisticsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StatisticsFragment instance) {
    // A new get() runs on each injection, so whether fragments share one factory depends on the
    // provider's binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StatisticsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
