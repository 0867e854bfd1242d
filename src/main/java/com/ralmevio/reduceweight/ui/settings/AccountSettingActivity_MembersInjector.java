/*
 * Sets the three injectable fields of an AccountSettingActivity: the base activity's android
 * injector, the ViewModel factory and the user HTTP service. The providers are stored at
 * construction, through create or the constructor, and are only read when injectMembers runs on a
 * given activity. Each run fetches a value from every provider again, so two activities get the
 * same service only if that provider returns the same object. The static setters write one field
 * each and can be used without an injector instance.
 */
package com.ralmevio.reduceweight.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import com.ralmevio.reduceweight.net.UserHttpService;
import com.ralmevio.reduceweight.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AccountSettingActivity_MembersInjector implements MembersInjector<AccountSettingActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserHttpService> userHttpServiceProvider;

  public AccountSettingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserHttpService> userHttpServiceProvider) {
    // The providers are kept as they are and not read yet, so building this injector triggers no
    // object creation.
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userHttpServiceProvider = userHttpServiceProvider;
  }

  public static MembersInjector<AccountSettingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserHttpService> userHttpServiceProvider) {
    return new AccountSettingActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, userHttpServiceProvider);
  }

  @Override
  public void injectMembers(AccountSettingActivity instance) {
    // Order is base-class field, then the factory, then the HTTP service; a failing provider
    // leaves the fields after it unset.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserHttpService(instance, userHttpServiceProvider.get());
  }

  public static void injectViewModelFactory(AccountSettingActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserHttpService(AccountSettingActivity instance,
      UserHttpService userHttpService) {
    // Direct assignment with no null check, which relies on the field being reachable from this
    // package.
    instance.userHttpService = userHttpService;
  }
}
