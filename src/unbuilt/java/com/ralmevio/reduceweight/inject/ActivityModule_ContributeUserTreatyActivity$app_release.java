/*
 * Registers UserTreatyActivity for dagger.android injection by placing its subcomponent factory
 * into the AndroidInjector.Factory map under UserTreatyActivity.class.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.ui.settings.UserTreatyActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_ContributeUserTreatyActivity$app_release.UserTreatyActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeUserTreatyActivity$app_release {

  private ActivityModule_ContributeUserTreatyActivity$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(UserTreatyActivity.class)
  abstract
  AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserTreatyActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface UserTreatyActivitySubcomponent extends AndroidInjector<UserTreatyActivity> {
    /**
     * Declares nothing new; create comes from AndroidInjector.Factory and returns the subcomponent
     * for one activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserTreatyActivity> {
    }
  }
}
