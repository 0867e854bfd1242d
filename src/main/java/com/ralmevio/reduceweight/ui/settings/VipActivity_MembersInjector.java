/*
 * Injects a VipActivity in three steps: the base-activity injector first, then the view-model
 * factory, then the subscription HTTP service. Each value is pulled from its own provider on every
 * injectMembers call. The static inject methods assign the activity's fields directly, so those
 * fields must stay visible to this package for the assignments to compile.
 */
package com.ralmevio.reduceweight.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import com.ralmevio.reduceweight.net.SubscribeHttpService;
import com.ralmevio.reduceweight.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VipActivity_MembersInjector implements MembersInjector<VipActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SubscribeHttpService> subscribeHttpServiceProvider;

  public VipActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SubscribeHttpService> subscribeHttpServiceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.subscribeHttpServiceProvider = subscribeHttpServiceProvider;
  }

  /**
   * Static counterpart of the constructor, giving callers a MembersInjector typed by its interface
   * rather than by this class.
   */
  public static MembersInjector<VipActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SubscribeHttpService> subscribeHttpServiceProvider) {
    return new VipActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, subscribeHttpServiceProvider);
  }

  @Override
  public void injectMembers(VipActivity instance) {
    // Base-class members are filled before this class's own, so the superclass field is already
    // set when the view-model factory and HTTP service are written.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSubscribeHttpService(instance, subscribeHttpServiceProvider.get());
  }

  /**
   * Can be called on its own to set the factory on an existing VipActivity; the argument is stored
   * as given, with no null check.
   */
  public static void injectViewModelFactory(VipActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSubscribeHttpService(VipActivity instance,
      SubscribeHttpService subscribeHttpService) {
    instance.subscribeHttpService = subscribeHttpService;
  }
}
