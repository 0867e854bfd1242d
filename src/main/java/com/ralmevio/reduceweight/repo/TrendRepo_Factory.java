/*
 * Supplies TrendRepo objects to Dagger. get asks the stored provider for a TrendDao and passes it
 * to newInstance, which calls the constructor, so every get call returns a new TrendRepo even when
 * the DAO behind it is shared.
 */
package com.ralmevio.reduceweight.repo;

import com.ralmevio.reduceweight.dao.TrendDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendRepo_Factory implements Factory<TrendRepo> {
  private final Provider<TrendDao> trendDaoProvider;

  public TrendRepo_Factory(Provider<TrendDao> trendDaoProvider) {
    this.trendDaoProvider = trendDaoProvider;
  }

  @Override
  public TrendRepo get() {
    return newInstance(trendDaoProvider.get());
  }

  public static TrendRepo_Factory create(Provider<TrendDao> trendDaoProvider) {
    return new TrendRepo_Factory(trendDaoProvider);
  }

  public static TrendRepo newInstance(TrendDao trendDao) {
    return new TrendRepo(trendDao);
  }
}
