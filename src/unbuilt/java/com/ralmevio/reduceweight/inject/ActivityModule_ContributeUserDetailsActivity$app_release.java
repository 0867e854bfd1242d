/*
 * Registers an injector for UserDetailsActivity: the subcomponent listed in @Module is made
 * reachable through the @Binds map entry keyed by UserDetailsActivity.class.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.ui.settings.UserDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_ContributeUserDetailsActivity$app_release.UserDetailsActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeUserDetailsActivity$app_release {

  private ActivityModule_ContributeUserDetailsActivity$app_release() {
  }

  /**
   * One entry in the AndroidInjector.Factory map; another binding with the same class key in one
   * graph would be a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(UserDetailsActivity.class)
  abstract
  AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    UserDetailsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface UserDetailsActivitySubcomponent extends AndroidInjector<UserDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserDetailsActivity> {
    }
  }
}
