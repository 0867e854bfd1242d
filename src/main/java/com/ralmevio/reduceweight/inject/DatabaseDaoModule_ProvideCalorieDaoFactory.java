/*
 * Produces CalorieDao objects by resolving the WeightDatabase through its provider and handing it
 * to DatabaseDaoModule.provideCalorieDao, then rejecting null.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.dao.CalorieDao;
import com.ralmevio.reduceweight.db.WeightDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseDaoModule_ProvideCalorieDaoFactory implements Factory<CalorieDao> {
  private final DatabaseDaoModule module;

  private final Provider<WeightDatabase> dbProvider;

  public DatabaseDaoModule_ProvideCalorieDaoFactory(DatabaseDaoModule module,
      Provider<WeightDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CalorieDao get() {
    // The database is fetched before the module call; if dbProvider.get throws, provideCalorieDao
    // is never reached.
    return provideCalorieDao(module, dbProvider.get());
  }

  public static DatabaseDaoModule_ProvideCalorieDaoFactory create(DatabaseDaoModule module,
      Provider<WeightDatabase> dbProvider) {
    // Stores both arguments unchanged; neither the module nor the provider is touched until get
    // runs.
    return new DatabaseDaoModule_ProvideCalorieDaoFactory(module, dbProvider);
  }

  public static CalorieDao provideCalorieDao(DatabaseDaoModule instance, WeightDatabase db) {
    // Usable directly when a database is already at hand.
    return Preconditions.checkNotNull(instance.provideCalorieDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
