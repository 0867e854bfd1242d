/*
 * Registers a subcomponent for BustFragment and enters its factory into the class-keyed multibound
 * map of AndroidInjector factories. A dispatching injector uses that entry to inject BustFragment
 * members.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.ui.figure.BustFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_ContributeBustFragment$app_release.BustFragmentSubcomponent.class
)
public abstract class ActivityModule_ContributeBustFragment$app_release {
  private ActivityModule_ContributeBustFragment$app_release() {}

  /**
   * The ClassKey is the lookup key; the factory argument is supplied from the nested subcomponent
   * declared below.
   */
  @Binds
  @IntoMap
  @ClassKey(BustFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BustFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BustFragmentSubcomponent extends AndroidInjector<BustFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BustFragment> {}
  }
}
