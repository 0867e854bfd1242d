/*
 * Lets dagger.android inject StatisticsFragment: the module installs a subcomponent for it and
 * contributes that subcomponent's factory to the map of injector factories keyed by class.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.ui.statistics.StatisticsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_ContributeStatisticsFragment$app_release.StatisticsFragmentSubcomponent.class
)
public abstract class ActivityModule_ContributeStatisticsFragment$app_release {
  private ActivityModule_ContributeStatisticsFragment$app_release() {}

  /**
   * The factory is filed under StatisticsFragment.class, the key the injector uses for this
   * fragment; a duplicate key for the same class in one component is rejected by Dagger.
   */
  @Binds
  @IntoMap
  @ClassKey(StatisticsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StatisticsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface StatisticsFragmentSubcomponent extends AndroidInjector<StatisticsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<StatisticsFragment> {}
  }
}
