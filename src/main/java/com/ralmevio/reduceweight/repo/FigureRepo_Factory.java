/*
 * Builds a FigureRepo from three DAOs: users, current weight and figures. The constructor only
 * stores the three providers and reads none of them. get() asks each provider for its DAO and
 * passes all three to the static newInstance, which calls the FigureRepo constructor in that fixed
 * order.
 */
package com.ralmevio.reduceweight.repo;

import com.ralmevio.reduceweight.dao.CurrentWeightDao;
import com.ralmevio.reduceweight.dao.FigureDao;
import com.ralmevio.reduceweight.dao.UserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FigureRepo_Factory implements Factory<FigureRepo> {
  private final Provider<UserDao> userDaoProvider;

  private final Provider<CurrentWeightDao> currentWeightDaoProvider;

  private final Provider<FigureDao> figureDaoProvider;

  public FigureRepo_Factory(Provider<UserDao> userDaoProvider,
      Provider<CurrentWeightDao> currentWeightDaoProvider,
      Provider<FigureDao> figureDaoProvider) {
    this.userDaoProvider = userDaoProvider;
    this.currentWeightDaoProvider = currentWeightDaoProvider;
    this.figureDaoProvider = figureDaoProvider;
  }

  @Override
  public FigureRepo get() {
    // Java evaluates arguments from left to right, so the user DAO is obtained first, then the
    // current-weight DAO, then the figure DAO.
    return newInstance(userDaoProvider.get(), currentWeightDaoProvider.get(), figureDaoProvider.get());
  }

  public static FigureRepo_Factory create(Provider<UserDao> userDaoProvider,
      Provider<CurrentWeightDao> currentWeightDaoProvider,
      Provider<FigureDao> figureDaoProvider) {
    return new FigureRepo_Factory(userDaoProvider, currentWeightDaoProvider, figureDaoProvider);
  }

  /**
   * Parameter order must match the FigureRepo constructor; all three types differ, so a mismatch
   * fails at compile time.
   */
  public static FigureRepo newInstance(UserDao userDao, CurrentWeightDao currentWeightDao,
      FigureDao figureDao) {
    return new FigureRepo(userDao, currentWeightDao, figureDao);
  }
}
