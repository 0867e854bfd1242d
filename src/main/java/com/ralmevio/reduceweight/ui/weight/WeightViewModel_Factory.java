/*
 * Creates a WeightViewModel from a UserRepo: get asks the provider for a repository on every call
 * and passes it to newInstance, so each call yields a new view model and repository sharing
 * follows the provider's scoping.
 */
package com.ralmevio.reduceweight.ui.weight;

import com.ralmevio.reduceweight.repo.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeightViewModel_Factory implements Factory<WeightViewModel> {
  private final Provider<UserRepo> userRepoProvider;

  public WeightViewModel_Factory(Provider<UserRepo> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public WeightViewModel get() {
    return newInstance(userRepoProvider.get());
  }

  public static WeightViewModel_Factory create(Provider<UserRepo> userRepoProvider) {
    return new WeightViewModel_Factory(userRepoProvider);
  }

  public static WeightViewModel newInstance(UserRepo userRepo) {
    return new WeightViewModel(userRepo);
  }
}
