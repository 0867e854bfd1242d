/*
 * Builds a UserRepo from four DAOs: users, start weight, current weight and goal weight. The
 * constructor only stores the four providers and reads none of them. Each get() resolves every
 * provider and hands the results to the static newInstance, which calls the UserRepo constructor.
 * So every call yields a new repository with freshly requested DAOs.
 */
package com.ralmevio.reduceweight.repo;

import com.ralmevio.reduceweight.dao.CurrentWeightDao;
import com.ralmevio.reduceweight.dao.GoalWeightDao;
import com.ralmevio.reduceweight.dao.StartWeightDao;
import com.ralmevio.reduceweight.dao.UserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepo_Factory implements Factory<UserRepo> {
  private final Provider<UserDao> userDaoProvider;

  private final Provider<StartWeightDao> startWeightDaoProvider;

  private final Provider<CurrentWeightDao> currentWeightDaoProvider;

  private final Provider<GoalWeightDao> goalWeightDaoProvider;

  /**
   * Parameter order here, in create and in newInstance is user, start, current, goal; keep all
   * three in step when adding a DAO.
   */
  public UserRepo_Factory(Provider<UserDao> userDaoProvider,
      Provider<StartWeightDao> startWeightDaoProvider,
      Provider<CurrentWeightDao> currentWeightDaoProvider,
      Provider<GoalWeightDao> goalWeightDaoProvider) {
    this.userDaoProvider = userDaoProvider;
    this.startWeightDaoProvider = startWeightDaoProvider;
    this.currentWeightDaoProvider = currentWeightDaoProvider;
    this.goalWeightDaoProvider = goalWeightDaoProvider;
  }

  @Override
  public UserRepo get() {
    // Arguments are evaluated left to right, so the DAOs are requested in that order; if one
    // provider throws, the later ones are never asked.
    return newInstance(userDaoProvider.get(), startWeightDaoProvider.get(), currentWeightDaoProvider.get(), goalWeightDaoProvider.get());
  }

  public static UserRepo_Factory create(Provider<UserDao> userDaoProvider,
      Provider<StartWeightDao> startWeightDaoProvider,
      Provider<CurrentWeightDao> currentWeightDaoProvider,
      Provider<GoalWeightDao> goalWeightDaoProvider) {
    return new UserRepo_Factory(userDaoProvider, startWeightDaoProvider, currentWeightDaoProvider, goalWeightDaoProvider);
  }

  /**
   * The four DAO types are distinct, so a reordered argument list fails to compile rather than
   * silently swapping weights.
   */
  public static UserRepo newInstance(UserDao userDao, StartWeightDao startWeightDao,
      CurrentWeightDao currentWeightDao, GoalWeightDao goalWeightDao) {
    return new UserRepo(userDao, startWeightDao, currentWeightDao, goalWeightDao);
  }
}
