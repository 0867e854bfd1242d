/*
 * Builds LeadViewModel objects for Dagger from a UserRepo provider and a FigureRepo provider.
 * get() asks both providers once per call and passes the results, in that order, to newInstance,
 * which calls the LeadViewModel constructor. create wraps the constructor.
 */
package com.ralmevio.reduceweight.ui.intro;

import com.ralmevio.reduceweight.repo.FigureRepo;
import com.ralmevio.reduceweight.repo.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeadViewModel_Factory implements Factory<LeadViewModel> {
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<FigureRepo> figureRepoProvider;

  public LeadViewModel_Factory(Provider<UserRepo> userRepoProvider,
      Provider<FigureRepo> figureRepoProvider) {
    this.userRepoProvider = userRepoProvider;
    this.figureRepoProvider = figureRepoProvider;
  }

  @Override
  public LeadViewModel get() {
    // Each call yields a new LeadViewModel. Sharing of the repositories depends on the providers'
    // scoping.
    return newInstance(userRepoProvider.get(), figureRepoProvider.get());
  }

  public static LeadViewModel_Factory create(Provider<UserRepo> userRepoProvider,
      Provider<FigureRepo> figureRepoProvider) {
    return new LeadViewModel_Factory(userRepoProvider, figureRepoProvider);
  }

  public static LeadViewModel newInstance(UserRepo userRepo, FigureRepo figureRepo) {
    return new LeadViewModel(userRepo, figureRepo);
  }
}
