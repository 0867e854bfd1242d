/*
 * Lets dagger.android inject ThighCircumferenceFragment: the module declares a subcomponent for
 * that fragment and adds its factory to the class-keyed map of injector factories.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.ui.figure.ThighCircumferenceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_ContributeThighCircumferenceFragment$app_release.ThighCircumferenceFragmentSubcomponent.class
)
public abstract class ActivityModule_ContributeThighCircumferenceFragment$app_release {
  /**
   * The private constructor keeps this holder of abstract bindings from being instantiated.
   */
  private ActivityModule_ContributeThighCircumferenceFragment$app_release() {}

  /**
   * Keyed by ThighCircumferenceFragment.class; the injector picks this factory by that class, and
   * a duplicate key for the same class in one component is a Dagger error.
   */
  @Binds
  @IntoMap
  @ClassKey(ThighCircumferenceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ThighCircumferenceFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ThighCircumferenceFragmentSubcomponent extends AndroidInjector<ThighCircumferenceFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ThighCircumferenceFragment> {}
  }
}
