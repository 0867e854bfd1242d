/*
 * Injects a FigureStatisticsActivity, which takes only the android injector used by its base
 * class. The provider is held from construction and resolved only inside injectMembers, which
 * delegates the field write to BaseActivity_MembersInjector.
 */
package com.ralmevio.reduceweight.ui.figure;

import com.ralmevio.reduceweight.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FigureStatisticsActivity_MembersInjector implements MembersInjector<FigureStatisticsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  /**
   * Only one provider is taken, since this activity has no view-model factory field to fill.
   */
  public FigureStatisticsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<FigureStatisticsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new FigureStatisticsActivity_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  /**
   * Each call resolves the provider again and sets only the inherited field.
   */
  @Override
  public void injectMembers(FigureStatisticsActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }
}
