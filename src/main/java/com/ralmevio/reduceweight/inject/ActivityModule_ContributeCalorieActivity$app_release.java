/*
 * Declares a Dagger subcomponent that injects CalorieActivity and exposes its factory through the
 * class-keyed AndroidInjector factory map. A dispatching injector finds the factory there by the
 * activity's class.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.ui.calorie.CalorieActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_ContributeCalorieActivity$app_release.CalorieActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeCalorieActivity$app_release {
  private ActivityModule_ContributeCalorieActivity$app_release() {}

  /**
   * Maps CalorieActivity.class to the subcomponent factory, typed as a wildcard factory so it fits
   * the shared map.
   */
  @Binds
  @IntoMap
  @ClassKey(CalorieActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CalorieActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CalorieActivitySubcomponent extends AndroidInjector<CalorieActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalorieActivity> {}
  }
}
