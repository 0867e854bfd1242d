/*
 * Registers a Dagger subcomponent for FirstLeadFragment, with its factory contributed to the
 * multibound map of AndroidInjector factories keyed by class. Injection for FirstLeadFragment is
 * resolved through that map entry.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.ui.intro.FirstLeadFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_ContributeFirstLeadFragment$app_release.FirstLeadFragmentSubcomponent.class
)
public abstract class ActivityModule_ContributeFirstLeadFragment$app_release {
  private ActivityModule_ContributeFirstLeadFragment$app_release() {}

  /**
   * The entry key is FirstLeadFragment.class; the value is the nested subcomponent's factory,
   * widened to AndroidInjector.Factory<?>.
   */
  @Binds
  @IntoMap
  @ClassKey(FirstLeadFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FirstLeadFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FirstLeadFragmentSubcomponent extends AndroidInjector<FirstLeadFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FirstLeadFragment> {}
  }
}
