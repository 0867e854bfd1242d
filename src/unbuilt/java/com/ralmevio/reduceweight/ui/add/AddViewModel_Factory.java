package com.ralmevio.reduceweight.ui.add;

import com.ralmevio.reduceweight.repo.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AddViewModel on every get(); no instance is kept here.
 */
public final class AddViewModel_Factory implements Factory<AddViewModel> {
  private final Provider<UserRepo> userRepoProvider;

  public AddViewModel_Factory(Provider<UserRepo> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public AddViewModel get() {
    return newInstance(userRepoProvider.get());
  }

  public static AddViewModel_Factory create(Provider<UserRepo> userRepoProvider) {
    return new AddViewModel_Factory(userRepoProvider);
  }

  /**
   * No null check is made on the repo before it is passed to the constructor.
   */
  public static AddViewModel newInstance(UserRepo userRepo) {
    return new AddViewModel(userRepo);
  }
}
