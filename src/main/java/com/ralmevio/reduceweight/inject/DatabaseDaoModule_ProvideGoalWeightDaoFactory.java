/*
 * Supplies GoalWeightDao to the graph; get takes a WeightDatabase from the provider, passes it to
 * DatabaseDaoModule.provideGoalWeightDao and checks the result for null.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.dao.GoalWeightDao;
import com.ralmevio.reduceweight.db.WeightDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseDaoModule_ProvideGoalWeightDaoFactory implements Factory<GoalWeightDao> {
  private final DatabaseDaoModule module;

  private final Provider<WeightDatabase> dbProvider;

  public DatabaseDaoModule_ProvideGoalWeightDaoFactory(DatabaseDaoModule module,
      Provider<WeightDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public GoalWeightDao get() {
    return provideGoalWeightDao(module, dbProvider.get());
  }

  /**
   * Only wraps the two arguments; no database lookup happens until get is called.
   */
  public static DatabaseDaoModule_ProvideGoalWeightDaoFactory create(DatabaseDaoModule module,
      Provider<WeightDatabase> dbProvider) {
    return new DatabaseDaoModule_ProvideGoalWeightDaoFactory(module, dbProvider);
  }

  public static GoalWeightDao provideGoalWeightDao(DatabaseDaoModule instance, WeightDatabase db) {
    // Callers holding a database can use this directly; a null DAO throws NullPointerException
    // with the message shown.
    return Preconditions.checkNotNull(instance.provideGoalWeightDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
