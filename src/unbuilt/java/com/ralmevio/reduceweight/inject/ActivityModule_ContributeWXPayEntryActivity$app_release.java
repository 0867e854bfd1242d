/*
 * Makes WXPayEntryActivity injectable through dagger.android by mapping its class to the factory
 * of the nested subcomponent listed in @Module.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.wxapi.WXPayEntryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module adapt to {@link WXPayEntryActivity}.
 */
@Module(
  subcomponents = ActivityModule_ContributeWXPayEntryActivity$app_release.WXPayEntryActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeWXPayEntryActivity$app_release {

  /**
   * Private so the abstract module is never constructed.
   */
  private ActivityModule_ContributeWXPayEntryActivity$app_release() {
  }

  /**
   * The parameter type is what gets bound; no method body is needed.
   */
  @Binds
  @IntoMap
  @ClassKey(WXPayEntryActivity.class)
  abstract
  AndroidInjector.Factory<?> bindAndroidInjectorFactory(WXPayEntryActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface WXPayEntryActivitySubcomponent extends AndroidInjector<WXPayEntryActivity> {

    /**
     * Inherits create(instance), producing one subcomponent that injects one WXPayEntryActivity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WXPayEntryActivity> {
    }
  }
}
