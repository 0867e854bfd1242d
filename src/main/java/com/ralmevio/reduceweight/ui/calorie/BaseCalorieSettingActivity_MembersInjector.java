/*
 * Gives a BaseCalorieSettingActivity its only injected value. On every injectMembers call, it asks
 * the single stored provider for a DispatchingAndroidInjector and passes it to the base activity's
 * injector. No ViewModelProvider.Factory is involved, unlike the other calorie activity injectors.
 */
package com.ralmevio.reduceweight.ui.calorie;

import com.ralmevio.reduceweight.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseCalorieSettingActivity_MembersInjector implements MembersInjector<BaseCalorieSettingActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public BaseCalorieSettingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<BaseCalorieSettingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new BaseCalorieSettingActivity_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseCalorieSettingActivity instance) {
    // get is called per injection, so whether instances share an injector depends on the
    // provider's binding.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }
}
