/*
 * Lets dagger.android inject UpdateUserFragment: the @Binds method puts the subcomponent's factory
 * into the AndroidInjector.Factory map under the UpdateUserFragment class key, and the
 * subcomponent names the type it injects.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.ui.settings.UpdateUserFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_ContributeUpdateUserFragment$app_release.UpdateUserFragmentSubcomponent.class
)
public abstract class ActivityModule_ContributeUpdateUserFragment$app_release {

  /**
   * Never instantiated; the module is used only for its annotations and abstract binding.
   */
  private ActivityModule_ContributeUpdateUserFragment$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(UpdateUserFragment.class)
  abstract
  AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    UpdateUserFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface UpdateUserFragmentSubcomponent extends AndroidInjector<UpdateUserFragment> {
    /**
     * Adds no methods of its own; create(instance) comes from AndroidInjector.Factory and builds
     * the subcomponent for one fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpdateUserFragment> {
    }
  }
}
