/*
 * Sets the injectable fields of an AccountInfoActivity from three javax.inject providers: the
 * android injector held by the base activity, the ViewModel factory and the user HTTP service. A
 * caller builds one injector through create or the constructor and then calls injectMembers on
 * each activity. The static setters let other code fill a single field without building an
 * injector. Every injectMembers call asks each provider again, so the providers' own scoping
 * decides whether activities share the same objects.
 */
package com.ralmevio.reduceweight.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import com.ralmevio.reduceweight.net.UserHttpService;
import com.ralmevio.reduceweight.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AccountInfoActivity_MembersInjector implements MembersInjector<AccountInfoActivity> {
  /**
   * Source of the android injector that the base-activity setter stores; it is only read inside
   * injectMembers, not at construction.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserHttpService> userHttpServiceProvider;

  public AccountInfoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserHttpService> userHttpServiceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userHttpServiceProvider = userHttpServiceProvider;
  }

  public static MembersInjector<AccountInfoActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserHttpService> userHttpServiceProvider) {
    return new AccountInfoActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, userHttpServiceProvider);
  }

  @Override
  public void injectMembers(AccountInfoActivity instance) {
    // The base-class field is set before this class's own fields; if any provider's get throws,
    // the fields after it stay unset.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserHttpService(instance, userHttpServiceProvider.get());
  }

  public static void injectViewModelFactory(AccountInfoActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain field write with no null check, which compiles only because the field is not private
    // and this class shares the activity's package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserHttpService(AccountInfoActivity instance,
      UserHttpService userHttpService) {
    instance.userHttpService = userHttpService;
  }
}
