/*
 * Sets the two injectable fields of a SettingsFragment, the ViewModel factory and the subscription
 * HTTP service, from providers stored when the injector is built. Unlike the activity injectors,
 * it sets no android injector, since the fragment gets no base-class field here. Each
 * injectMembers call fetches both values again, and the static setters can fill one field alone.
 */
package com.ralmevio.reduceweight.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import com.ralmevio.reduceweight.net.SubscribeHttpService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SubscribeHttpService> subscribeHttpServiceProvider;

  public SettingsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SubscribeHttpService> subscribeHttpServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.subscribeHttpServiceProvider = subscribeHttpServiceProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SubscribeHttpService> subscribeHttpServiceProvider) {
    return new SettingsFragment_MembersInjector(viewModelFactoryProvider, subscribeHttpServiceProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The factory is set before the service; if the service provider throws, the fragment keeps
    // only the factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSubscribeHttpService(instance, subscribeHttpServiceProvider.get());
  }

  public static void injectViewModelFactory(SettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSubscribeHttpService(SettingsFragment instance,
      SubscribeHttpService subscribeHttpService) {
    // Plain assignment with no null check; the field must be reachable from this package.
    instance.subscribeHttpService = subscribeHttpService;
  }
}
