/*
 * Makes UserManagerActivity injectable: the @Binds method maps UserManagerActivity.class to the
 * factory of the subcomponent declared below and listed in @Module.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.ui.settings.UserManagerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_ContributeUserManagerActivity$app_release.UserManagerActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeUserManagerActivity$app_release {

  /**
   * Private and empty; the module is read only for its bindings.
   */
  private ActivityModule_ContributeUserManagerActivity$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(UserManagerActivity.class)
  abstract
  AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    UserManagerActivitySubcomponent.Factory builder);

  /**
   * Injects one UserManagerActivity instance per subcomponent created through its Factory.
   */
  @Subcomponent
  public interface UserManagerActivitySubcomponent extends AndroidInjector<UserManagerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserManagerActivity> {
    }
  }
}
