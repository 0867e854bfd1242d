/*
 * Registers the subcomponent that injects HeightFragment and contributes its factory to the
 * AndroidInjector factory map keyed by class. Injection requests for HeightFragment resolve
 * through that map.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.ui.figure.HeightFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_ContributeHeightFragment$app_release.HeightFragmentSubcomponent.class
)
public abstract class ActivityModule_ContributeHeightFragment$app_release {
  private ActivityModule_ContributeHeightFragment$app_release() {}

  /**
   * Maps HeightFragment.class to the subcomponent factory; the wildcard type lets entries for
   * other classes share the same map.
   */
  @Binds
  @IntoMap
  @ClassKey(HeightFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HeightFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HeightFragmentSubcomponent extends AndroidInjector<HeightFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HeightFragment> {}
  }
}
