/*
 * Fills the injectable members of a UserTreatyActivity by handing the work to
 * BaseActivity_MembersInjector, so the activity receives only the DispatchingAndroidInjector its
 * base type declares. Each injectMembers call asks the stored provider for a value rather than
 * reusing one captured earlier.
 */
package com.ralmevio.reduceweight.ui.settings;

import com.ralmevio.reduceweight.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UserTreatyActivity_MembersInjector implements MembersInjector<UserTreatyActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  /**
   * Keeps the provider unresolved; nothing is obtained from it until injectMembers runs.
   */
  public UserTreatyActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<UserTreatyActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new UserTreatyActivity_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(UserTreatyActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }
}
