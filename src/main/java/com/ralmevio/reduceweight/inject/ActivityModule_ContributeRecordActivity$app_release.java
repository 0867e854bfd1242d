/*
 * Lets dagger.android inject RecordActivity: the module installs a subcomponent for it and puts
 * that subcomponent's factory into the class-keyed map of injector factories.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.ui.record.RecordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_ContributeRecordActivity$app_release.RecordActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeRecordActivity$app_release {
  private ActivityModule_ContributeRecordActivity$app_release() {}

  /**
   * Binds the factory into the map under RecordActivity.class; a second entry with the same class
   * key in one component fails Dagger's graph check.
   */
  @Binds
  @IntoMap
  @ClassKey(RecordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecordActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface RecordActivitySubcomponent extends AndroidInjector<RecordActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RecordActivity> {}
  }
}
