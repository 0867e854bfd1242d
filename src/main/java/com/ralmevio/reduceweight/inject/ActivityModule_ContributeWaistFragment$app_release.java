/*
 * Lets dagger.android inject WaistFragment: the module installs a subcomponent for it and adds
 * that subcomponent's factory to the class-keyed map of injector factories.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.ui.figure.WaistFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_ContributeWaistFragment$app_release.WaistFragmentSubcomponent.class
)
public abstract class ActivityModule_ContributeWaistFragment$app_release {
  private ActivityModule_ContributeWaistFragment$app_release() {}

  /**
   * Keyed by WaistFragment.class, the key the injector uses for this fragment; a duplicate key for
   * the same class in one component fails Dagger's graph check.
   */
  @Binds
  @IntoMap
  @ClassKey(WaistFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WaistFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WaistFragmentSubcomponent extends AndroidInjector<WaistFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<WaistFragment> {}
  }
}
