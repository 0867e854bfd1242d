/*
 * Declares a Dagger subcomponent for ModifyUserNameActivity and contributes its factory to the
 * multibound map of AndroidInjector factories keyed by class. A dispatching injector retrieves it
 * by the activity's class.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.ui.settings.ModifyUserNameActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_ContributeModifyUserNameActivity$app_release.ModifyUserNameActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeModifyUserNameActivity$app_release {
  private ActivityModule_ContributeModifyUserNameActivity$app_release() {}

  /**
   * Binds the subcomponent factory declared below as the map value for
   * ModifyUserNameActivity.class, with no provider body needed.
   */
  @Binds
  @IntoMap
  @ClassKey(ModifyUserNameActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ModifyUserNameActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ModifyUserNameActivitySubcomponent extends AndroidInjector<ModifyUserNameActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ModifyUserNameActivity> {}
  }
}
