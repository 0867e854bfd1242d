/*
 * Injects a ChooseGameActivity, which needs only the android injector used by its base class. The
 * single provider is stored at construction and asked for a value in injectMembers, which hands
 * the field assignment to BaseActivity_MembersInjector.
 */
package com.ralmevio.reduceweight.ui.game;

import com.ralmevio.reduceweight.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChooseGameActivity_MembersInjector implements MembersInjector<ChooseGameActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  /**
   * There is no subclass field here, so only the base-class provider is kept.
   */
  public ChooseGameActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<ChooseGameActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new ChooseGameActivity_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  /**
   * The provider is resolved anew on each call, and only the inherited field is written.
   */
  @Override
  public void injectMembers(ChooseGameActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }
}
