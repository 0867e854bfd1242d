/*
 * Supplies a FoodDao to the Dagger graph: get() fetches a WeightDatabase from its provider and
 * passes it to DatabaseDaoModule.provideFoodDao, rejecting a null result.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.dao.FoodDao;
import com.ralmevio.reduceweight.db.WeightDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseDaoModule_ProvideFoodDaoFactory implements Factory<FoodDao> {
  private final DatabaseDaoModule module;

  private final Provider<WeightDatabase> dbProvider;

  public DatabaseDaoModule_ProvideFoodDaoFactory(DatabaseDaoModule module,
      Provider<WeightDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public FoodDao get() {
    // Each call asks the provider for the database again; this factory holds no cached DAO, so
    // reuse depends on scoping around it.
    return provideFoodDao(module, dbProvider.get());
  }

  /**
   * Used by components to build the factory; it only keeps the two arguments.
   */
  public static DatabaseDaoModule_ProvideFoodDaoFactory create(DatabaseDaoModule module,
      Provider<WeightDatabase> dbProvider) {
    return new DatabaseDaoModule_ProvideFoodDaoFactory(module, dbProvider);
  }

  public static FoodDao provideFoodDao(DatabaseDaoModule module, WeightDatabase db) {
    // A null from the module throws NullPointerException with this message before any injection
    // site sees it.
    return Preconditions.checkNotNull(module.provideFoodDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
