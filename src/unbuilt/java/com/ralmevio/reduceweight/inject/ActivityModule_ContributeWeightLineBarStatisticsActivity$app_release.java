/*
 * Registers WeightLineBarStatisticsActivity for dagger.android injection: the nested subcomponent
 * is listed in @Module and its factory is bound into the AndroidInjector.Factory map under the
 * activity's class.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.ui.home.WeightLineBarStatisticsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_ContributeWeightLineBarStatisticsActivity$app_release.WeightLineBarStatisticsActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeWeightLineBarStatisticsActivity$app_release {

  private ActivityModule_ContributeWeightLineBarStatisticsActivity$app_release() {
  }

  /**
   * Bound as AndroidInjector.Factory<?> so it can share one map with factories for other types.
   */
  @Binds
  @IntoMap
  @ClassKey(WeightLineBarStatisticsActivity.class)
  abstract
  AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    WeightLineBarStatisticsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface WeightLineBarStatisticsActivitySubcomponent
    extends AndroidInjector<WeightLineBarStatisticsActivity> {

    /**
     * create(instance) is inherited and builds a subcomponent for one
     * WeightLineBarStatisticsActivity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WeightLineBarStatisticsActivity> {
    }
  }
}
