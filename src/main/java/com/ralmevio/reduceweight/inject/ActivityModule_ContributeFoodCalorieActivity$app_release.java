/*
 * Declares the subcomponent that injects FoodCalorieActivity and contributes its factory to the
 * AndroidInjector factory map keyed by class. A dispatching injector looks up
 * FoodCalorieActivity.class in that map to create the injector.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.ui.calorie.FoodCalorieActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_ContributeFoodCalorieActivity$app_release.FoodCalorieActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeFoodCalorieActivity$app_release {
  private ActivityModule_ContributeFoodCalorieActivity$app_release() {}

  /**
   * Contributes exactly one map entry; its key, FoodCalorieActivity.class, must be unique across
   * all modules that feed the same map.
   */
  @Binds
  @IntoMap
  @ClassKey(FoodCalorieActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FoodCalorieActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface FoodCalorieActivitySubcomponent extends AndroidInjector<FoodCalorieActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FoodCalorieActivity> {}
  }
}
