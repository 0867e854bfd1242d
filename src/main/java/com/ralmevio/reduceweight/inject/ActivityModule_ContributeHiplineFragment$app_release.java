/*
 * Gives HiplineFragment its own Dagger subcomponent and adds the factory for it to the class-keyed
 * map of AndroidInjector factories. A dispatching injector picks this entry for HiplineFragment.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.ui.figure.HiplineFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_ContributeHiplineFragment$app_release.HiplineFragmentSubcomponent.class
)
public abstract class ActivityModule_ContributeHiplineFragment$app_release {
  private ActivityModule_ContributeHiplineFragment$app_release() {}

  /**
   * A single IntoMap entry under HiplineFragment.class; duplicate keys in the same map would not
   * be accepted.
   */
  @Binds
  @IntoMap
  @ClassKey(HiplineFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HiplineFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HiplineFragmentSubcomponent extends AndroidInjector<HiplineFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HiplineFragment> {}
  }
}
