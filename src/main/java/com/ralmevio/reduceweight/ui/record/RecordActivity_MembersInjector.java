/*
 * Gives a RecordActivity only the dispatching Android injector it inherits from its base class.
 * injectMembers fetches that injector from the stored provider and passes it to the BaseActivity
 * helper. This screen has no field of its own to set.
 */
package com.ralmevio.reduceweight.ui.record;

import com.ralmevio.reduceweight.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RecordActivity_MembersInjector implements MembersInjector<RecordActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public RecordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<RecordActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new RecordActivity_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(RecordActivity instance) {
    // The provider is asked anew on every call, so repeated injection can hand over a different
    // injector depending on its binding.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }
}
