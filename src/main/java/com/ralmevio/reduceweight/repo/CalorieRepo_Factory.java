/*
 * Builds a CalorieRepo around a CalorieDao. get() reads the DAO from calorieDaoProvider and hands
 * it to the static newInstance, which constructs the repository without any null check.
 */
package com.ralmevio.reduceweight.repo;

import com.ralmevio.reduceweight.dao.CalorieDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalorieRepo_Factory implements Factory<CalorieRepo> {
  private final Provider<CalorieDao> calorieDaoProvider;

  public CalorieRepo_Factory(Provider<CalorieDao> calorieDaoProvider) {
    this.calorieDaoProvider = calorieDaoProvider;
  }

  @Override
  public CalorieRepo get() {
    return newInstance(calorieDaoProvider.get());
  }

  public static CalorieRepo_Factory create(Provider<CalorieDao> calorieDaoProvider) {
    return new CalorieRepo_Factory(calorieDaoProvider);
  }

  /**
   * Each call creates a new CalorieRepo; this class keeps no repository between calls.
   */
  public static CalorieRepo newInstance(CalorieDao calorieDao) {
    return new CalorieRepo(calorieDao);
  }
}
