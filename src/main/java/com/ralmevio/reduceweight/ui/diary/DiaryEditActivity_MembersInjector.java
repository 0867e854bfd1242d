/*
 * Supplies the injectable fields of a DiaryEditActivity once the activity has been created,
 * drawing on two providers kept from construction. injectMembers sets the base-class android
 * injector field through BaseActivity_MembersInjector first, then the activity's own view-model
 * factory.
 */
package com.ralmevio.reduceweight.ui.diary;

import androidx.lifecycle.ViewModelProvider;

import com.ralmevio.reduceweight.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DiaryEditActivity_MembersInjector implements MembersInjector<DiaryEditActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The constructor only keeps the providers, and create wraps it as a static entry point.
   */
  public DiaryEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DiaryEditActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DiaryEditActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Both providers are queried again on every call, and the inherited field is always written
   * before the subclass field.
   */
  @Override
  public void injectMembers(DiaryEditActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The field is assigned from outside DiaryEditActivity, which requires it to be non-private. A
   * null argument passes straight through, with no check.
   */
  public static void injectViewModelFactory(DiaryEditActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
