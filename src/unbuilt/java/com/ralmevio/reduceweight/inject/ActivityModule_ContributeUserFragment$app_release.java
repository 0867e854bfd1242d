/*
 * Wires SettingsFragment into dagger.android injection by binding its subcomponent factory into
 * the class-keyed AndroidInjector.Factory map.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.ui.settings.SettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_ContributeUserFragment$app_release.SettingsFragmentSubcomponent.class
)
public abstract class ActivityModule_ContributeUserFragment$app_release {

  private ActivityModule_ContributeUserFragment$app_release() {
  }

  /**
   * The key is SettingsFragment.class, so the lookup at injection time is made with that
   * fragment's class.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract
  AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    SettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    /**
     * Inherits create(instance) unchanged, which makes a subcomponent for one SettingsFragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragment> {
    }
  }
}
