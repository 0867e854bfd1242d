/*
 * Lets dagger.android inject StatisticsCalendarActivity: the module declares a subcomponent for
 * that activity and places the subcomponent's factory in the class-keyed map of injector
 * factories.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.ui.statistics.StatisticsCalendarActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_ContributeStatisticsActivity$app_release.StatisticsCalendarActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeStatisticsActivity$app_release {
  /**
   * The private constructor keeps this holder of abstract bindings from being instantiated.
   */
  private ActivityModule_ContributeStatisticsActivity$app_release() {}

  /**
   * The map key is StatisticsCalendarActivity.class, so this factory is chosen for that class; a
   * second entry with the same key in one component fails Dagger's check.
   */
  @Binds
  @IntoMap
  @ClassKey(StatisticsCalendarActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StatisticsCalendarActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface StatisticsCalendarActivitySubcomponent extends AndroidInjector<StatisticsCalendarActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<StatisticsCalendarActivity> {}
  }
}
