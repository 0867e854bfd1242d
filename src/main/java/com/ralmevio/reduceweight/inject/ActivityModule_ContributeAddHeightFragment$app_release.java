/*
 * Declares a Dagger subcomponent that injects AddHeightFragment and puts its factory into the
 * class-keyed map of AndroidInjector factories. An injector that dispatches through that map can
 * then inject AddHeightFragment instances.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.ui.add.AddHeightFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_ContributeAddHeightFragment$app_release.AddHeightFragmentSubcomponent.class
)
public abstract class ActivityModule_ContributeAddHeightFragment$app_release {
  private ActivityModule_ContributeAddHeightFragment$app_release() {}

  /**
   * Binds the subcomponent factory to the map entry keyed by AddHeightFragment.class; a second
   * binding under the same key would be a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(AddHeightFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddHeightFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddHeightFragmentSubcomponent extends AndroidInjector<AddHeightFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddHeightFragment> {}
  }
}
