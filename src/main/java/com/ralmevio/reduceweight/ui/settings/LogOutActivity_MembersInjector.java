/*
 * Sets the three injectable fields of a LogOutActivity: the base activity's android injector, the
 * ViewModel factory and the user HTTP service. The providers are captured by create or the
 * constructor and are only read inside injectMembers, once per provider per call. Whether several
 * activities share one service object depends on how those providers are scoped, not on this
 * class. The static setters assign one field each without needing an injector instance.
 */
package com.ralmevio.reduceweight.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import com.ralmevio.reduceweight.net.UserHttpService;
import com.ralmevio.reduceweight.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LogOutActivity_MembersInjector implements MembersInjector<LogOutActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserHttpService> userHttpServiceProvider;

  public LogOutActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserHttpService> userHttpServiceProvider) {
    // Storing the providers defers every get until injectMembers, so construction has no side
    // effects.
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userHttpServiceProvider = userHttpServiceProvider;
  }

  public static MembersInjector<LogOutActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserHttpService> userHttpServiceProvider) {
    return new LogOutActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, userHttpServiceProvider);
  }

  @Override
  public void injectMembers(LogOutActivity instance) {
    // Fields are filled base class first, then the factory, then the HTTP service; an exception
    // from a provider leaves the later fields unset.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserHttpService(instance, userHttpServiceProvider.get());
  }

  public static void injectViewModelFactory(LogOutActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserHttpService(LogOutActivity instance,
      UserHttpService userHttpService) {
    // Direct write with no null check, possible only because the field is not private and sits in
    // this package.
    instance.userHttpService = userHttpService;
  }
}
