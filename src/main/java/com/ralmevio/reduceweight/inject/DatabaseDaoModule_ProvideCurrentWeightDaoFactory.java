/*
 * Supplies CurrentWeightDao: each get asks dbProvider for a WeightDatabase, feeds it to
 * DatabaseDaoModule.provideCurrentWeightDao and returns the result only if it is non-null.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.dao.CurrentWeightDao;
import com.ralmevio.reduceweight.db.WeightDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseDaoModule_ProvideCurrentWeightDaoFactory implements Factory<CurrentWeightDao> {
  private final DatabaseDaoModule module;

  /**
   * Queried on every get; whether the same database comes back each time is decided by the
   * provider's own scoping.
   */
  private final Provider<WeightDatabase> dbProvider;

  public DatabaseDaoModule_ProvideCurrentWeightDaoFactory(DatabaseDaoModule module,
      Provider<WeightDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CurrentWeightDao get() {
    return provideCurrentWeightDao(module, dbProvider.get());
  }

  public static DatabaseDaoModule_ProvideCurrentWeightDaoFactory create(DatabaseDaoModule module,
      Provider<WeightDatabase> dbProvider) {
    return new DatabaseDaoModule_ProvideCurrentWeightDaoFactory(module, dbProvider);
  }

  public static CurrentWeightDao provideCurrentWeightDao(DatabaseDaoModule instance,
      WeightDatabase db) {
    // A null DAO from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCurrentWeightDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
