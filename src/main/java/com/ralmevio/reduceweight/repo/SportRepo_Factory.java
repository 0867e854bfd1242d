/*
 * Supplies SportRepo objects to Dagger. get asks the stored provider for a SportDao and passes it
 * to newInstance, which calls the constructor, so every get call returns a new SportRepo even when
 * the DAO behind it is shared.
 */
package com.ralmevio.reduceweight.repo;

import com.ralmevio.reduceweight.dao.SportDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportRepo_Factory implements Factory<SportRepo> {
  private final Provider<SportDao> sportDaoProvider;

  public SportRepo_Factory(Provider<SportDao> sportDaoProvider) {
    this.sportDaoProvider = sportDaoProvider;
  }

  @Override
  public SportRepo get() {
    return newInstance(sportDaoProvider.get());
  }

  public static SportRepo_Factory create(Provider<SportDao> sportDaoProvider) {
    return new SportRepo_Factory(sportDaoProvider);
  }

  public static SportRepo newInstance(SportDao sportDao) {
    return new SportRepo(sportDao);
  }
}
