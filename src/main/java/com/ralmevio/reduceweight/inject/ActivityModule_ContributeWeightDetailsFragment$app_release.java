/*
 * Lets dagger.android inject WeightDetailsFragment: the module declares a subcomponent for that
 * fragment and contributes its factory to the map of injector factories keyed by class.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.ui.figure.WeightDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_ContributeWeightDetailsFragment$app_release.WeightDetailsFragmentSubcomponent.class
)
public abstract class ActivityModule_ContributeWeightDetailsFragment$app_release {
  private ActivityModule_ContributeWeightDetailsFragment$app_release() {}

  /**
   * The factory is stored under WeightDetailsFragment.class, which the injector looks up for this
   * fragment; a second entry with that key in one component is a Dagger error.
   */
  @Binds
  @IntoMap
  @ClassKey(WeightDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WeightDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WeightDetailsFragmentSubcomponent extends AndroidInjector<WeightDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<WeightDetailsFragment> {}
  }
}
