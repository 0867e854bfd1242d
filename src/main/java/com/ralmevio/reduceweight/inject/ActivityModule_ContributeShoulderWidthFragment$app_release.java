/*
 * Lets dagger.android inject ShoulderWidthFragment: the module installs a subcomponent for it and
 * contributes that subcomponent's factory to the map of injector factories keyed by class.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.ui.figure.ShoulderWidthFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_ContributeShoulderWidthFragment$app_release.ShoulderWidthFragmentSubcomponent.class
)
public abstract class ActivityModule_ContributeShoulderWidthFragment$app_release {
  private ActivityModule_ContributeShoulderWidthFragment$app_release() {}

  /**
   * The entry is keyed by ShoulderWidthFragment.class, which is the key the injector looks up for
   * this fragment; a duplicate key for the same class in one component is a Dagger error.
   */
  @Binds
  @IntoMap
  @ClassKey(ShoulderWidthFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShoulderWidthFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ShoulderWidthFragmentSubcomponent extends AndroidInjector<ShoulderWidthFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ShoulderWidthFragment> {}
  }
}
