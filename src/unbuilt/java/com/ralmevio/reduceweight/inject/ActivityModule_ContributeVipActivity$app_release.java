/*
 * Connects VipActivity to dagger.android: its subcomponent factory is bound into the class-keyed
 * AndroidInjector.Factory map.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.ui.settings.VipActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_ContributeVipActivity$app_release.VipActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeVipActivity$app_release {

  /**
   * Blocks instantiation; only the annotations are used.
   */
  private ActivityModule_ContributeVipActivity$app_release() {
  }

  /**
   * The ClassKey must match the activity type injected by VipActivitySubcomponent, or a lookup for
   * VipActivity finds no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(VipActivity.class)
  abstract
  AndroidInjector.Factory<?> bindAndroidInjectorFactory(VipActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface VipActivitySubcomponent extends AndroidInjector<VipActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VipActivity> {
    }
  }
}
