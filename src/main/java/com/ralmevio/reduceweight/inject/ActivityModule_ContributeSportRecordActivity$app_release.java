/*
 * Lets dagger.android inject SportRecordActivity: the module installs a subcomponent for it and
 * adds that subcomponent's factory to the class-keyed map of injector factories.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.ui.record.SportRecordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_ContributeSportRecordActivity$app_release.SportRecordActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeSportRecordActivity$app_release {
  private ActivityModule_ContributeSportRecordActivity$app_release() {}

  /**
   * Keyed by SportRecordActivity.class; the injector finds the factory by the activity's class,
   * and a repeat of this key in one component makes Dagger reject the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(SportRecordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SportRecordActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SportRecordActivitySubcomponent extends AndroidInjector<SportRecordActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SportRecordActivity> {}
  }
}
