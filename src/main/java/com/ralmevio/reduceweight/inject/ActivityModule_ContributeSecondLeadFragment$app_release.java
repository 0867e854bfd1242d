/*
 * Lets dagger.android inject SecondLeadFragment: the module declares a subcomponent for that
 * fragment and adds the subcomponent's factory to the class-keyed map of injector factories.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.ui.intro.SecondLeadFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_ContributeSecondLeadFragment$app_release.SecondLeadFragmentSubcomponent.class
)
public abstract class ActivityModule_ContributeSecondLeadFragment$app_release {
  private ActivityModule_ContributeSecondLeadFragment$app_release() {}

  /**
   * The map key is SecondLeadFragment.class, and the injector looks up the fragment's class there;
   * a duplicate key for the same class in one component is rejected by Dagger.
   */
  @Binds
  @IntoMap
  @ClassKey(SecondLeadFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SecondLeadFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SecondLeadFragmentSubcomponent extends AndroidInjector<SecondLeadFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SecondLeadFragment> {}
  }
}
