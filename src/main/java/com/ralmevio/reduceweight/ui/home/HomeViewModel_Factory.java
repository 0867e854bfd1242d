/*
 * Builds HomeViewModel objects for Dagger from six repository providers. The constructor only
 * stores the providers and resolves nothing. Each get() call asks every provider once, in
 * constructor order, and passes the six results to newInstance, which calls the HomeViewModel
 * constructor directly. create is a static shortcut to the constructor, and newInstance can be
 * called on its own when the repositories are already at hand.
 */
package com.ralmevio.reduceweight.ui.home;

import com.ralmevio.reduceweight.repo.AccountRepo;
import com.ralmevio.reduceweight.repo.CalorieRepo;
import com.ralmevio.reduceweight.repo.DiaryRepo;
import com.ralmevio.reduceweight.repo.FigureRepo;
import com.ralmevio.reduceweight.repo.SubscribeRepo;
import com.ralmevio.reduceweight.repo.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<AccountRepo> accountRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<SubscribeRepo> subscribeRepoProvider;

  private final Provider<FigureRepo> figureRepoProvider;

  /**
   * Supplies the DiaryRepo that becomes the fifth HomeViewModel argument, named trendRepo.
   */
  private final Provider<DiaryRepo> trendRepoProvider;

  private final Provider<CalorieRepo> calorieRepoProvider;

  public HomeViewModel_Factory(Provider<AccountRepo> accountRepoProvider,
      Provider<UserRepo> userRepoProvider, Provider<SubscribeRepo> subscribeRepoProvider,
      Provider<FigureRepo> figureRepoProvider, Provider<DiaryRepo> trendRepoProvider,
      Provider<CalorieRepo> calorieRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.subscribeRepoProvider = subscribeRepoProvider;
    this.figureRepoProvider = figureRepoProvider;
    this.trendRepoProvider = trendRepoProvider;
    this.calorieRepoProvider = calorieRepoProvider;
  }

  @Override
  public HomeViewModel get() {
    // Every call asks each provider again, so whether view models share repositories depends on
    // how those providers are scoped. The argument order must match newInstance.
    return newInstance(accountRepoProvider.get(), userRepoProvider.get(), subscribeRepoProvider.get(), figureRepoProvider.get(), trendRepoProvider.get(), calorieRepoProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<AccountRepo> accountRepoProvider,
      Provider<UserRepo> userRepoProvider, Provider<SubscribeRepo> subscribeRepoProvider,
      Provider<FigureRepo> figureRepoProvider, Provider<DiaryRepo> trendRepoProvider,
      Provider<CalorieRepo> calorieRepoProvider) {
    return new HomeViewModel_Factory(accountRepoProvider, userRepoProvider, subscribeRepoProvider, figureRepoProvider, trendRepoProvider, calorieRepoProvider);
  }

  public static HomeViewModel newInstance(AccountRepo accountRepo, UserRepo userRepo,
      SubscribeRepo subscribeRepo, FigureRepo figureRepo, DiaryRepo trendRepo,
      CalorieRepo calorieRepo) {
    return new HomeViewModel(accountRepo, userRepo, subscribeRepo, figureRepo, trendRepo, calorieRepo);
  }
}
