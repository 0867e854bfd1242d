package com.ralmevio.reduceweight.wxapi;

import androidx.lifecycle.ViewModelProvider;

import com.ralmevio.reduceweight.net.SubscribeHttpService;
import com.ralmevio.reduceweight.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills the payment result screen's fields; the base-class member goes first.
 */
public final class WXPayEntryActivity_MembersInjector implements MembersInjector<WXPayEntryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<SubscribeHttpService> subscribeHttpServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WXPayEntryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<SubscribeHttpService> subscribeHttpServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.subscribeHttpServiceProvider = subscribeHttpServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WXPayEntryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<SubscribeHttpService> subscribeHttpServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WXPayEntryActivity_MembersInjector(dispatchingAndroidInjectorProvider, subscribeHttpServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WXPayEntryActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectSubscribeHttpService(instance, subscribeHttpServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSubscribeHttpService(WXPayEntryActivity instance, SubscribeHttpService subscribeHttpService) {
    instance.subscribeHttpService = subscribeHttpService;
  }

  public static void injectViewModelFactory(WXPayEntryActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
