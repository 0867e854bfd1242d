/*
 * Registers a subcomponent that injects AddFoodFragment and binds its factory into the class-keyed
 * AndroidInjector factory map. AddFoodFragment is injected through this map entry.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.ui.add.AddFoodFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_ContributeAddFoodFragment$app_release.AddFoodFragmentSubcomponent.class
)
public abstract class ActivityModule_ContributeAddFoodFragment$app_release {
  private ActivityModule_ContributeAddFoodFragment$app_release() {}

  /**
   * Keyed by AddFoodFragment.class; the value is the nested Factory, widened so it fits the shared
   * map of factories.
   */
  @Binds
  @IntoMap
  @ClassKey(AddFoodFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddFoodFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddFoodFragmentSubcomponent extends AndroidInjector<AddFoodFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddFoodFragment> {}
  }
}
