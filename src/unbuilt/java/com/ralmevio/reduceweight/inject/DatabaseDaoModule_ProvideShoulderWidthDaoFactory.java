/*
 * Supplies a ShoulderWidthDao to the Dagger graph: get() takes a WeightDatabase from its provider
 * and hands it to DatabaseDaoModule.provideShoulderWidthDao, refusing a null result.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.dao.ShoulderWidthDao;
import com.ralmevio.reduceweight.db.WeightDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseDaoModule_ProvideShoulderWidthDaoFactory implements Factory<ShoulderWidthDao> {
  private final DatabaseDaoModule module;

  private final Provider<WeightDatabase> dbProvider;

  public DatabaseDaoModule_ProvideShoulderWidthDaoFactory(DatabaseDaoModule module,
      Provider<WeightDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ShoulderWidthDao get() {
    // Every call asks the provider for the database again and this factory stores no DAO, so
    // reusing one instance relies on scoping applied outside it.
    return provideShoulderWidthDao(module, dbProvider.get());
  }

  /**
   * Used by components to build the factory; it only stores the module and the database provider.
   */
  public static DatabaseDaoModule_ProvideShoulderWidthDaoFactory create(DatabaseDaoModule module,
      Provider<WeightDatabase> dbProvider) {
    return new DatabaseDaoModule_ProvideShoulderWidthDaoFactory(module, dbProvider);
  }

  public static ShoulderWidthDao provideShoulderWidthDao(DatabaseDaoModule module,
      WeightDatabase db) {
    // A null from the module raises NullPointerException with this message instead of handing null
    // to an injection site.
    return Preconditions.checkNotNull(module.provideShoulderWidthDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
