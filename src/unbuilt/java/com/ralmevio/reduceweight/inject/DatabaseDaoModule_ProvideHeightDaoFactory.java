/*
 * Supplies a HeightDao to the Dagger graph: get() pulls a WeightDatabase from its provider and
 * hands it to DatabaseDaoModule.provideHeightDao, refusing a null result.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.dao.HeightDao;
import com.ralmevio.reduceweight.db.WeightDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseDaoModule_ProvideHeightDaoFactory implements Factory<HeightDao> {
  private final DatabaseDaoModule module;

  private final Provider<WeightDatabase> dbProvider;

  public DatabaseDaoModule_ProvideHeightDaoFactory(DatabaseDaoModule module,
      Provider<WeightDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public HeightDao get() {
    // The provider is queried on every call and nothing is cached here, so a single shared DAO
    // relies on scoping applied outside this factory.
    return provideHeightDao(module, dbProvider.get());
  }

  /**
   * Used by components to build the factory; it only stores the module and provider.
   */
  public static DatabaseDaoModule_ProvideHeightDaoFactory create(DatabaseDaoModule module,
      Provider<WeightDatabase> dbProvider) {
    return new DatabaseDaoModule_ProvideHeightDaoFactory(module, dbProvider);
  }

  public static HeightDao provideHeightDao(DatabaseDaoModule module, WeightDatabase db) {
    // A null from the module raises NullPointerException with this message rather than being
    // injected.
    return Preconditions.checkNotNull(module.provideHeightDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
