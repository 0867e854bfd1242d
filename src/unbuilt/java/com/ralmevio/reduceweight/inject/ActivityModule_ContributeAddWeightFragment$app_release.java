/*
 * Declares the Dagger subcomponent that injects AddWeightFragment and adds its factory to the map
 * of AndroidInjector factories keyed by class. A dispatching injector resolves AddWeightFragment
 * through this entry.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.ui.add.AddWeightFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_ContributeAddWeightFragment$app_release.AddWeightFragmentSubcomponent.class
)
public abstract class ActivityModule_ContributeAddWeightFragment$app_release {
  private ActivityModule_ContributeAddWeightFragment$app_release() {}

  /**
   * Contributes one entry under AddWeightFragment.class, which no other contributing module may
   * reuse as a key.
   */
  @Binds
  @IntoMap
  @ClassKey(AddWeightFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddWeightFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddWeightFragmentSubcomponent extends AndroidInjector<AddWeightFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddWeightFragment> {}
  }
}
