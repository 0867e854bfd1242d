/*
 * Registers AddUserActivity with Dagger's Android injection: it declares a subcomponent typed to
 * that activity and binds the subcomponent's factory into a map keyed by the activity class, where
 * a dispatching injector can look it up.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.ui.home.AddUserActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeAddUserActivity$app_release.AddUserActivitySubcomponent.class)
public abstract class ActivityModule_ContributeAddUserActivity$app_release {
  private ActivityModule_ContributeAddUserActivity$app_release() {}

  /**
   * These three annotations add one entry to a Map<Class<?>, AndroidInjector.Factory<?>>, so a
   * second binding with the same class key would be a duplicate map entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AddUserActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddUserActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AddUserActivitySubcomponent extends AndroidInjector<AddUserActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddUserActivity> {}
  }
}
