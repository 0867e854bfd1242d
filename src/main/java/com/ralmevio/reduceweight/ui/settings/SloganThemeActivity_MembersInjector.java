/*
 * Injects a SloganThemeActivity with only the base activity's android injector, read from the
 * stored provider each time injectMembers runs and written through the base-activity setter.
 */
package com.ralmevio.reduceweight.ui.settings;

import com.ralmevio.reduceweight.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SloganThemeActivity_MembersInjector implements MembersInjector<SloganThemeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public SloganThemeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<SloganThemeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new SloganThemeActivity_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(SloganThemeActivity instance) {
    // If the provider throws here, the activity is left with no injector, because this is the only
    // field set.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }
}
