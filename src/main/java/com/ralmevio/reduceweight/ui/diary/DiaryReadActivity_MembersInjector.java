/*
 * Injects a DiaryReadActivity's fields from a pair of stored providers. Nothing is read from them
 * until injectMembers, which first gives the base class its android injector through
 * BaseActivity_MembersInjector and then assigns the activity's view-model factory.
 */
package com.ralmevio.reduceweight.ui.diary;

import androidx.lifecycle.ViewModelProvider;

import com.ralmevio.reduceweight.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DiaryReadActivity_MembersInjector implements MembersInjector<DiaryReadActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The stored providers are not asked for values here, only kept for later injection calls.
   */
  public DiaryReadActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DiaryReadActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DiaryReadActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Each call fetches fresh values through get() on both providers, with the base-class step
   * always running before the subclass step.
   */
  @Override
  public void injectMembers(DiaryReadActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct assignment from this class means viewModelFactory in DiaryReadActivity cannot be
   * private. Whatever value is passed, including null, is stored without a check.
   */
  public static void injectViewModelFactory(DiaryReadActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
