/*
 * Sets the fields of a FigureCalendarStatisticsActivity from two providers that are held but not
 * resolved until injectMembers runs. Injection runs in two steps: BaseActivity_MembersInjector
 * first receives the android injector for the base-class field, and then the view-model factory is
 * written into the activity's own field.
 */
package com.ralmevio.reduceweight.ui.figure;

import androidx.lifecycle.ViewModelProvider;

import com.ralmevio.reduceweight.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FigureCalendarStatisticsActivity_MembersInjector implements MembersInjector<FigureCalendarStatisticsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores the providers, and create is a static path to this same constructor.
   */
  public FigureCalendarStatisticsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FigureCalendarStatisticsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FigureCalendarStatisticsActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Both providers are asked for values again each time, and the base-class field always comes
   * first.
   */
  @Override
  public void injectMembers(FigureCalendarStatisticsActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The direct field write from outside the activity requires viewModelFactory to be non-private
   * in FigureCalendarStatisticsActivity. A null argument is stored as given.
   */
  public static void injectViewModelFactory(FigureCalendarStatisticsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
