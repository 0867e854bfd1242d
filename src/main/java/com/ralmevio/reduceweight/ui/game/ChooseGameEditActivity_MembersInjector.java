/*
 * Injects a ChooseGameEditActivity, which has only the base-class android injector field to fill.
 * The stored provider is resolved inside injectMembers, and BaseActivity_MembersInjector writes
 * the value into the field.
 */
package com.ralmevio.reduceweight.ui.game;

import com.ralmevio.reduceweight.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChooseGameEditActivity_MembersInjector implements MembersInjector<ChooseGameEditActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  /**
   * Keeps the one provider, with no view-model factory involved for this activity.
   */
  public ChooseGameEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<ChooseGameEditActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new ChooseGameEditActivity_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  /**
   * A fresh get() happens on every call, and the base-class field is the only one this injector
   * sets.
   */
  @Override
  public void injectMembers(ChooseGameEditActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }
}
