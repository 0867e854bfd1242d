/*
 * Fills the injectable members of a MainStatisticsActivity, which here is only the
 * DispatchingAndroidInjector declared by its base activity type. The work is handed to
 * BaseActivity_MembersInjector, and the provider is asked for a value on each injectMembers call
 * rather than once at construction.
 */
package com.ralmevio.reduceweight.ui.statistics;

import com.ralmevio.reduceweight.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainStatisticsActivity_MembersInjector implements MembersInjector<MainStatisticsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  /**
   * The provider is stored unresolved until injection.
   */
  public MainStatisticsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<MainStatisticsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new MainStatisticsActivity_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(MainStatisticsActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }
}
