/*
 * Supplies a StartWeightDao by asking DatabaseDaoModule to build one from a WeightDatabase. get()
 * fetches the database from dbProvider and passes it, with the module, to the static
 * provideStartWeightDao. That method throws a NullPointerException with the given message if the
 * module returns null.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.dao.StartWeightDao;
import com.ralmevio.reduceweight.db.WeightDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseDaoModule_ProvideStartWeightDaoFactory implements Factory<StartWeightDao> {
  private final DatabaseDaoModule module;

  private final Provider<WeightDatabase> dbProvider;

  public DatabaseDaoModule_ProvideStartWeightDaoFactory(DatabaseDaoModule module,
      Provider<WeightDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public StartWeightDao get() {
    // The database is requested anew on every get(), so whether calls share one WeightDatabase
    // depends only on how dbProvider is scoped.
    return provideStartWeightDao(module, dbProvider.get());
  }

  public static DatabaseDaoModule_ProvideStartWeightDaoFactory create(DatabaseDaoModule module,
      Provider<WeightDatabase> dbProvider) {
    return new DatabaseDaoModule_ProvideStartWeightDaoFactory(module, dbProvider);
  }

  public static StartWeightDao provideStartWeightDao(DatabaseDaoModule instance,
      WeightDatabase db) {
    return Preconditions.checkNotNull(instance.provideStartWeightDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
