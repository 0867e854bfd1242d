/*
 * Registers WeightCalendarStatisticsFragment with dagger.android: the @Binds method stores the
 * subcomponent factory in the AndroidInjector.Factory map under
 * WeightCalendarStatisticsFragment.class, and the subcomponent declares the fragment as its
 * injection target.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.ui.home.WeightCalendarStatisticsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_ContributeWeightCalendarStatisticsFragment$app_release.WeightCalendarStatisticsFragmentSubcomponent.class
)
public abstract class ActivityModule_ContributeWeightCalendarStatisticsFragment$app_release {

  /**
   * Never instantiated.
   */
  private ActivityModule_ContributeWeightCalendarStatisticsFragment$app_release() {
  }

  /**
   * The class key and the subcomponent's type argument name the same fragment; a lookup by that
   * class returns this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(WeightCalendarStatisticsFragment.class)
  abstract
  AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    WeightCalendarStatisticsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WeightCalendarStatisticsFragmentSubcomponent extends AndroidInjector<WeightCalendarStatisticsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WeightCalendarStatisticsFragment> {
    }
  }
}
