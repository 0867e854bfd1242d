/*
 * Supplies Figure1Dao through DatabaseDaoModule's provideWeightDao. get fetches a WeightDatabase
 * from the stored provider and passes it with the module to the static helper. The helper calls
 * the module method and throws a NullPointerException with the given message if the result is
 * null.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.dao.Figure1Dao;
import com.ralmevio.reduceweight.db.WeightDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseDaoModule_ProvideWeightDaoFactory implements Factory<Figure1Dao> {
  private final DatabaseDaoModule module;

  private final Provider<WeightDatabase> dbProvider;

  public DatabaseDaoModule_ProvideWeightDaoFactory(
      DatabaseDaoModule module, Provider<WeightDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public Figure1Dao get() {
    return provideWeightDao(module, dbProvider.get());
  }

  public static DatabaseDaoModule_ProvideWeightDaoFactory create(
      DatabaseDaoModule module, Provider<WeightDatabase> dbProvider) {
    return new DatabaseDaoModule_ProvideWeightDaoFactory(module, dbProvider);
  }

  public static Figure1Dao provideWeightDao(DatabaseDaoModule instance, WeightDatabase db) {
    // A null return is rejected because the module method is not marked @Nullable, so the failure
    // appears at injection time instead of later in a consumer.
    return Preconditions.checkNotNull(
        instance.provideWeightDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
