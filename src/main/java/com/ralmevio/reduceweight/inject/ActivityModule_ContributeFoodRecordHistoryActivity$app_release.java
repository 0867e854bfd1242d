/*
 * Declares a Dagger subcomponent for FoodRecordHistoryActivity and places its factory in the
 * class-keyed multibound map of AndroidInjector factories. A dispatching injector resolves
 * FoodRecordHistoryActivity through this entry.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.ui.record.FoodRecordHistoryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_ContributeFoodRecordHistoryActivity$app_release.FoodRecordHistoryActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeFoodRecordHistoryActivity$app_release {
  private ActivityModule_ContributeFoodRecordHistoryActivity$app_release() {}

  /**
   * Binds the nested factory as the map value for FoodRecordHistoryActivity.class; the parameter
   * name does not change the binding.
   */
  @Binds
  @IntoMap
  @ClassKey(FoodRecordHistoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FoodRecordHistoryActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface FoodRecordHistoryActivitySubcomponent extends AndroidInjector<FoodRecordHistoryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FoodRecordHistoryActivity> {}
  }
}
