/*
 * Builds SettingsViewModel instances from five repository providers: figure, account, user,
 * subscription and calorie. create or the constructor stores the providers, and get reads each one
 * in that order and hands the results to newInstance, which calls the view-model constructor.
 * Because get always constructs, every call yields a new view model even when the repositories are
 * shared. newInstance also lets callers that already hold repositories build a view model without
 * any providers.
 */
package com.ralmevio.reduceweight.ui.settings;

import com.ralmevio.reduceweight.repo.AccountRepo;
import com.ralmevio.reduceweight.repo.CalorieRepo;
import com.ralmevio.reduceweight.repo.FigureRepo;
import com.ralmevio.reduceweight.repo.SubscribeRepo;
import com.ralmevio.reduceweight.repo.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<FigureRepo> figureRepoProvider;

  private final Provider<AccountRepo> accountRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<SubscribeRepo> subscribeRepoProvider;

  private final Provider<CalorieRepo> calorieRepoProvider;

  public SettingsViewModel_Factory(Provider<FigureRepo> figureRepoProvider,
      Provider<AccountRepo> accountRepoProvider, Provider<UserRepo> userRepoProvider,
      Provider<SubscribeRepo> subscribeRepoProvider, Provider<CalorieRepo> calorieRepoProvider) {
    // Only references are stored; no repository is requested until get runs.
    this.figureRepoProvider = figureRepoProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.subscribeRepoProvider = subscribeRepoProvider;
    this.calorieRepoProvider = calorieRepoProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The providers are read left to right; if one throws, the ones after it are not asked and no
    // view model is made.
    return newInstance(figureRepoProvider.get(), accountRepoProvider.get(), userRepoProvider.get(), subscribeRepoProvider.get(), calorieRepoProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<FigureRepo> figureRepoProvider,
      Provider<AccountRepo> accountRepoProvider, Provider<UserRepo> userRepoProvider,
      Provider<SubscribeRepo> subscribeRepoProvider, Provider<CalorieRepo> calorieRepoProvider) {
    return new SettingsViewModel_Factory(figureRepoProvider, accountRepoProvider, userRepoProvider, subscribeRepoProvider, calorieRepoProvider);
  }

  public static SettingsViewModel newInstance(FigureRepo figureRepo, AccountRepo accountRepo,
      UserRepo userRepo, SubscribeRepo subscribeRepo, CalorieRepo calorieRepo) {
    // The argument order must match the SettingsViewModel constructor, which takes the same five
    // types in this order.
    return new SettingsViewModel(figureRepo, accountRepo, userRepo, subscribeRepo, calorieRepo);
  }
}
