/*
 * Provides injection for FoodRecordActivity by declaring its subcomponent and binding that
 * subcomponent's factory into the class-keyed AndroidInjector factory map. A dispatching injector
 * uses this entry when FoodRecordActivity is injected.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.ui.record.FoodRecordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_ContributeFoodRecordActivity$app_release.FoodRecordActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeFoodRecordActivity$app_release {
  private ActivityModule_ContributeFoodRecordActivity$app_release() {}

  /**
   * Keyed by FoodRecordActivity.class, so the dispatching map returns this factory for that
   * activity type.
   */
  @Binds
  @IntoMap
  @ClassKey(FoodRecordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FoodRecordActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface FoodRecordActivitySubcomponent extends AndroidInjector<FoodRecordActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FoodRecordActivity> {}
  }
}
