/*
 * Builds a CalorieViewModel from a CalorieRepo. get asks the stored provider for a repo and passes
 * it to newInstance. newInstance calls the constructor, so each get returns a new view model
 * object.
 */
package com.ralmevio.reduceweight.ui.calorie;

import com.ralmevio.reduceweight.repo.CalorieRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalorieViewModel_Factory implements Factory<CalorieViewModel> {
  private final Provider<CalorieRepo> calorieRepoProvider;

  public CalorieViewModel_Factory(Provider<CalorieRepo> calorieRepoProvider) {
    this.calorieRepoProvider = calorieRepoProvider;
  }

  @Override
  public CalorieViewModel get() {
    return newInstance(calorieRepoProvider.get());
  }

  public static CalorieViewModel_Factory create(Provider<CalorieRepo> calorieRepoProvider) {
    return new CalorieViewModel_Factory(calorieRepoProvider);
  }

  /**
   * Lets callers that already hold a repo skip the provider.
   */
  public static CalorieViewModel newInstance(CalorieRepo calorieRepo) {
    return new CalorieViewModel(calorieRepo);
  }
}
