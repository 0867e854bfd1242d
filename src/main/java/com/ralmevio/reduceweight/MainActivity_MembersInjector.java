/*
 * Fills a MainActivity's injected members from three providers: the dispatching injector goes
 * through the base-class helper, and the SubscribeHttpService and ViewModel factory go straight
 * into the activity's fields. The constructor and create only keep the providers. injectMembers
 * pulls one value from each, in that order, every time it is called.
 */
package com.ralmevio.reduceweight;

import androidx.lifecycle.ViewModelProvider;

import com.ralmevio.reduceweight.net.SubscribeHttpService;
import com.ralmevio.reduceweight.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  /**
   * Supplies the network service object that is written to MainActivity.subscribeHttpService.
   */
  private final Provider<SubscribeHttpService> subscribeHttpServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<SubscribeHttpService> subscribeHttpServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.subscribeHttpServiceProvider = subscribeHttpServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<SubscribeHttpService> subscribeHttpServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MainActivity_MembersInjector(dispatchingAndroidInjectorProvider, subscribeHttpServiceProvider, viewModelFactoryProvider);
  }

  /**
   * Each provider's get() runs once per call, so calling this twice on one activity fetches and
   * writes all three values again.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectSubscribeHttpService(instance, subscribeHttpServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the given service, null included, into the activity's field with no checks; because it
   * is static, it needs no injector instance.
   */
  public static void injectSubscribeHttpService(MainActivity instance,
      SubscribeHttpService subscribeHttpService) {
    instance.subscribeHttpService = subscribeHttpService;
  }

  public static void injectViewModelFactory(MainActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
