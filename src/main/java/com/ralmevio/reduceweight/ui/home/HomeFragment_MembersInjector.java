/*
 * Dagger's member injector for HomeFragment. It holds one provider for each injected field, and
 * injectMembers asks each provider for a value at injection time and writes it through the
 * matching static setter. The service is set before the view-model factory. create builds the
 * injector from both providers.
 */
package com.ralmevio.reduceweight.ui.home;

import androidx.lifecycle.ViewModelProvider;

import com.ralmevio.reduceweight.net.CustomHttpService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the Home tab's service and view-model factory when the fragment is attached.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<CustomHttpService> customHttpServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public HomeFragment_MembersInjector(
      Provider<CustomHttpService> customHttpServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.customHttpServiceProvider = customHttpServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<CustomHttpService> customHttpServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HomeFragment_MembersInjector(customHttpServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Values are fetched at each call, so each binding's scope decides whether fragments share
    // them.
    injectCustomHttpService(instance, customHttpServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectCustomHttpService(HomeFragment instance, CustomHttpService customHttpService) {
    // Direct field writes, so these fields must be visible from this package.
    instance.customHttpService = customHttpService;
  }

  public static void injectViewModelFactory(HomeFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
