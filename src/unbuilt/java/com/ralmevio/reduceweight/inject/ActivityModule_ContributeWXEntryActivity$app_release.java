/*
 * Binds the factory of WXEntryActivitySubcomponent into the AndroidInjector.Factory map keyed by
 * WXEntryActivity.class, so an injector for that activity can be found by its class.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.wxapi.WXEntryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module adapt to {@link WXEntryActivity}.
 */
@Module(
  subcomponents = ActivityModule_ContributeWXEntryActivity$app_release.WXEntryActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeWXEntryActivity$app_release {

  private ActivityModule_ContributeWXEntryActivity$app_release() {
  }

  /**
   * Adds exactly one map entry; a second binding under the same class key in the graph would be
   * rejected as a duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(WXEntryActivity.class)
  abstract
  AndroidInjector.Factory<?> bindAndroidInjectorFactory(WXEntryActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface WXEntryActivitySubcomponent extends AndroidInjector<WXEntryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WXEntryActivity> {
    }
  }
}
