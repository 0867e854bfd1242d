/*
 * Supplies StatisticsViewModel instances on demand from four repository providers: get pulls one
 * object from each and hands them to newInstance, which calls the view model's constructor.
 * Nothing is cached here, so whether two view models share a repository depends on how each
 * provider is scoped.
 */
package com.ralmevio.reduceweight.ui.statistics;

import com.ralmevio.reduceweight.repo.CalorieRepo;
import com.ralmevio.reduceweight.repo.DiaryRepo;
import com.ralmevio.reduceweight.repo.FigureRepo;
import com.ralmevio.reduceweight.repo.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a StatisticsViewModel from user, figure, diary and calorie repositories, asking each
 * provider once per get call.
 */
public final class StatisticsViewModel_Factory implements Factory<StatisticsViewModel> {
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<FigureRepo> figureRepoProvider;

  /**
   * Supplies a DiaryRepo, which fills the constructor's third parameter.
   */
  private final Provider<DiaryRepo> trendRepoProvider;

  private final Provider<CalorieRepo> calorieRepoProvider;

  public StatisticsViewModel_Factory(Provider<UserRepo> userRepoProvider,
      Provider<FigureRepo> figureRepoProvider, Provider<DiaryRepo> trendRepoProvider,
      Provider<CalorieRepo> calorieRepoProvider) {
    this.userRepoProvider = userRepoProvider;
    this.figureRepoProvider = figureRepoProvider;
    this.trendRepoProvider = trendRepoProvider;
    this.calorieRepoProvider = calorieRepoProvider;
  }

  @Override
  public StatisticsViewModel get() {
    // Arguments are resolved in constructor order: user, figure, diary, then calorie repository.
    return newInstance(userRepoProvider.get(), figureRepoProvider.get(), trendRepoProvider.get(),
        calorieRepoProvider.get());
  }

  /**
   * Static equivalent of the constructor; building the factory resolves none of the providers.
   */
  public static StatisticsViewModel_Factory create(Provider<UserRepo> userRepoProvider,
      Provider<FigureRepo> figureRepoProvider, Provider<DiaryRepo> trendRepoProvider,
      Provider<CalorieRepo> calorieRepoProvider) {
    return new StatisticsViewModel_Factory(userRepoProvider, figureRepoProvider, trendRepoProvider,
        calorieRepoProvider);
  }

  /**
   * Lets callers that already hold the four repositories build the view model without providers,
   * and get routes through here so construction stays in one place.
   */
  public static StatisticsViewModel newInstance(UserRepo userRepo, FigureRepo figureRepo,
      DiaryRepo trendRepo, CalorieRepo calorieRepo) {
    return new StatisticsViewModel(userRepo, figureRepo, trendRepo, calorieRepo);
  }
}
