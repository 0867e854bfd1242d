/*
 * Builds AddViewModel objects for Dagger from a UserRepo and a FigureRepo. get reads one value
 * from each stored provider, the user repo first, and passes both to newInstance, which calls the
 * constructor.
 */
package com.ralmevio.reduceweight.ui.add;

import com.ralmevio.reduceweight.repo.FigureRepo;
import com.ralmevio.reduceweight.repo.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddViewModel_Factory implements Factory<AddViewModel> {
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<FigureRepo> figureRepoProvider;

  public AddViewModel_Factory(Provider<UserRepo> userRepoProvider,
      Provider<FigureRepo> figureRepoProvider) {
    this.userRepoProvider = userRepoProvider;
    this.figureRepoProvider = figureRepoProvider;
  }

  @Override
  public AddViewModel get() {
    // Both providers are asked again on every call, so each call makes a new AddViewModel. Whether
    // the repos inside it are shared depends on how those providers are scoped.
    return newInstance(userRepoProvider.get(), figureRepoProvider.get());
  }

  public static AddViewModel_Factory create(Provider<UserRepo> userRepoProvider,
      Provider<FigureRepo> figureRepoProvider) {
    return new AddViewModel_Factory(userRepoProvider, figureRepoProvider);
  }

  /**
   * No null check is made on the repos before they are passed to the constructor.
   */
  public static AddViewModel newInstance(UserRepo userRepo, FigureRepo figureRepo) {
    return new AddViewModel(userRepo, figureRepo);
  }
}
