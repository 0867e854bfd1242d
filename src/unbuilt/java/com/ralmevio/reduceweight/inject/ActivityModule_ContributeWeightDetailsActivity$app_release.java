/*
 * Makes WeightDetailsActivity injectable by binding its subcomponent factory into the class-keyed
 * AndroidInjector.Factory map.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.ui.home.WeightDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_ContributeWeightDetailsActivity$app_release.WeightDetailsActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeWeightDetailsActivity$app_release {

  private ActivityModule_ContributeWeightDetailsActivity$app_release() {
  }

  /**
   * One map entry keyed by WeightDetailsActivity.class; a duplicate key in the same graph is an
   * error.
   */
  @Binds
  @IntoMap
  @ClassKey(WeightDetailsActivity.class)
  abstract
  AndroidInjector.Factory<?> bindAndroidInjectorFactory(WeightDetailsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface WeightDetailsActivitySubcomponent extends AndroidInjector<WeightDetailsActivity> {
    /**
     * Declares no methods; create(instance) from AndroidInjector.Factory yields the subcomponent
     * for one activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WeightDetailsActivity> {
    }
  }
}
