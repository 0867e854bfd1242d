/*
 * Lets dagger.android inject UserTrendActivity: the module declares a subcomponent for that
 * activity and puts the subcomponent's factory into the map of injector factories keyed by class.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.ui.record.UserTrendActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_ContributeUserTrendsActivity$app_release.UserTrendActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeUserTrendsActivity$app_release {
  private ActivityModule_ContributeUserTrendsActivity$app_release() {}

  /**
   * The map key is UserTrendActivity.class, so this factory serves that class; the same key bound
   * twice in one component makes Dagger reject the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(UserTrendActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserTrendActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface UserTrendActivitySubcomponent extends AndroidInjector<UserTrendActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UserTrendActivity> {}
  }
}
