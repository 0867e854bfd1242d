/*
 * Supplies WaistDao through DatabaseDaoModule. get fetches a WeightDatabase from the stored
 * provider and passes it with the module to the static provideWaistDao. That method calls the
 * module's method of the same name and throws a NullPointerException with the given message if the
 * result is null.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.dao.WaistDao;
import com.ralmevio.reduceweight.db.WeightDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseDaoModule_ProvideWaistDaoFactory implements Factory<WaistDao> {
  private final DatabaseDaoModule module;

  private final Provider<WeightDatabase> dbProvider;

  public DatabaseDaoModule_ProvideWaistDaoFactory(
      DatabaseDaoModule module, Provider<WeightDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public WaistDao get() {
    return provideWaistDao(module, dbProvider.get());
  }

  public static DatabaseDaoModule_ProvideWaistDaoFactory create(
      DatabaseDaoModule module, Provider<WeightDatabase> dbProvider) {
    return new DatabaseDaoModule_ProvideWaistDaoFactory(module, dbProvider);
  }

  public static WaistDao provideWaistDao(DatabaseDaoModule instance, WeightDatabase db) {
    // A null return is rejected because the module method is not marked @Nullable, so the failure
    // appears at injection time instead of later in a consumer.
    return Preconditions.checkNotNull(
        instance.provideWaistDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
