/*
 * Lets dagger.android inject UpperArmFragment: the module installs a subcomponent for it and
 * contributes that subcomponent's factory to the class-keyed map of injector factories.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.ui.figure.UpperArmFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_ContributeUpperArmFragment$app_release.UpperArmFragmentSubcomponent.class
)
public abstract class ActivityModule_ContributeUpperArmFragment$app_release {
  private ActivityModule_ContributeUpperArmFragment$app_release() {}

  /**
   * The entry is keyed by UpperArmFragment.class, the key the injector looks up for this fragment;
   * a repeated key for the same class in one component is rejected by Dagger.
   */
  @Binds
  @IntoMap
  @ClassKey(UpperArmFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpperArmFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface UpperArmFragmentSubcomponent extends AndroidInjector<UpperArmFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UpperArmFragment> {}
  }
}
