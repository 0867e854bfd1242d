/*
 * Sets the two injectable fields of a UserManagerActivity, the base activity's android injector
 * and the ViewModel factory. The providers are stored by create or the constructor and are read
 * only when injectMembers runs, once each per call. The providers' scoping decides whether
 * activities share objects, and the static setter can set the factory alone.
 */
package com.ralmevio.reduceweight.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import com.ralmevio.reduceweight.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UserManagerActivity_MembersInjector implements MembersInjector<UserManagerActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UserManagerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UserManagerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UserManagerActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserManagerActivity instance) {
    // The inherited field is written before the subclass field; a provider that throws leaves the
    // factory unset.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(UserManagerActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment with no null check, possible only because the field is not private and
    // shares this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
