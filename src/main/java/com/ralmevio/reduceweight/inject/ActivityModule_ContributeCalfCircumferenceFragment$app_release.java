/*
 * Supplies injection for CalfCircumferenceFragment through its own Dagger subcomponent, whose
 * factory is added to the map of AndroidInjector factories keyed by class. Lookups for
 * CalfCircumferenceFragment in that map resolve to this factory.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.ui.figure.CalfCircumferenceFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_ContributeCalfCircumferenceFragment$app_release.CalfCircumferenceFragmentSubcomponent.class
)
public abstract class ActivityModule_ContributeCalfCircumferenceFragment$app_release {
  private ActivityModule_ContributeCalfCircumferenceFragment$app_release() {}

  /**
   * IntoMap with ClassKey adds one map entry, so CalfCircumferenceFragment must not be bound under
   * this key by any other module.
   */
  @Binds
  @IntoMap
  @ClassKey(CalfCircumferenceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CalfCircumferenceFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CalfCircumferenceFragmentSubcomponent extends AndroidInjector<CalfCircumferenceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalfCircumferenceFragment> {}
  }
}
