/*
 * Builds RecordViewModel objects for Dagger from four repository providers. get resolves a user,
 * food, sport and trend repository and passes them through newInstance to the view model's
 * constructor. create and the public constructor are equivalent ways to wire in the providers.
 * newInstance lets a caller that already holds the repositories skip the providers.
 */
package com.ralmevio.reduceweight.ui.record;

import com.ralmevio.reduceweight.repo.FoodRepo;
import com.ralmevio.reduceweight.repo.SportRepo;
import com.ralmevio.reduceweight.repo.TrendRepo;
import com.ralmevio.reduceweight.repo.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordViewModel_Factory implements Factory<RecordViewModel> {
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<FoodRepo> foodRepoProvider;

  private final Provider<SportRepo> sportRepoProvider;

  private final Provider<TrendRepo> trendRepoProvider;

  public RecordViewModel_Factory(Provider<UserRepo> userRepoProvider,
      Provider<FoodRepo> foodRepoProvider, Provider<SportRepo> sportRepoProvider,
      Provider<TrendRepo> trendRepoProvider) {
    this.userRepoProvider = userRepoProvider;
    this.foodRepoProvider = foodRepoProvider;
    this.sportRepoProvider = sportRepoProvider;
    this.trendRepoProvider = trendRepoProvider;
  }

  @Override
  public RecordViewModel get() {
    // Every get call resolves all four providers again and returns a new RecordViewModel.
    return newInstance(userRepoProvider.get(), foodRepoProvider.get(), sportRepoProvider.get(), trendRepoProvider.get());
  }

  public static RecordViewModel_Factory create(Provider<UserRepo> userRepoProvider,
      Provider<FoodRepo> foodRepoProvider, Provider<SportRepo> sportRepoProvider,
      Provider<TrendRepo> trendRepoProvider) {
    return new RecordViewModel_Factory(userRepoProvider, foodRepoProvider, sportRepoProvider, trendRepoProvider);
  }

  public static RecordViewModel newInstance(UserRepo userRepo, FoodRepo foodRepo,
      SportRepo sportRepo, TrendRepo trendRepo) {
    // The arguments follow the constructor's order of user, food, sport and trend.
    return new RecordViewModel(userRepo, foodRepo, sportRepo, trendRepo);
  }
}
