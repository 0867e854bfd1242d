/*
 * Builds a SubscribeRepo around a SubscribeDao. get() pulls the DAO from subscribeDaoProvider and
 * passes it to the static newInstance. Each call creates a new repository instance.
 */
package com.ralmevio.reduceweight.repo;

import com.ralmevio.reduceweight.dao.SubscribeDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeRepo_Factory implements Factory<SubscribeRepo> {
  private final Provider<SubscribeDao> subscribeDaoProvider;

  public SubscribeRepo_Factory(Provider<SubscribeDao> subscribeDaoProvider) {
    this.subscribeDaoProvider = subscribeDaoProvider;
  }

  @Override
  public SubscribeRepo get() {
    return newInstance(subscribeDaoProvider.get());
  }

  public static SubscribeRepo_Factory create(Provider<SubscribeDao> subscribeDaoProvider) {
    return new SubscribeRepo_Factory(subscribeDaoProvider);
  }

  /**
   * Passes the DAO straight to the SubscribeRepo constructor with no null check, so any null check
   * is left to that constructor.
   */
  public static SubscribeRepo newInstance(SubscribeDao subscribeDao) {
    return new SubscribeRepo(subscribeDao);
  }
}
