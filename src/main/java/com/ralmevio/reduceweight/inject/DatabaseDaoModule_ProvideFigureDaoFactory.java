/*
 * Provides FigureDao by resolving WeightDatabase via dbProvider and passing it to
 * DatabaseDaoModule.provideFigureDao, with a non-null check on the outcome.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.dao.FigureDao;
import com.ralmevio.reduceweight.db.WeightDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseDaoModule_ProvideFigureDaoFactory implements Factory<FigureDao> {
  private final DatabaseDaoModule module;

  private final Provider<WeightDatabase> dbProvider;

  public DatabaseDaoModule_ProvideFigureDaoFactory(DatabaseDaoModule module,
      Provider<WeightDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public FigureDao get() {
    // Two steps in fixed order: obtain the database, then call the module with it; a new module
    // call is made each time.
    return provideFigureDao(module, dbProvider.get());
  }

  public static DatabaseDaoModule_ProvideFigureDaoFactory create(DatabaseDaoModule module,
      Provider<WeightDatabase> dbProvider) {
    return new DatabaseDaoModule_ProvideFigureDaoFactory(module, dbProvider);
  }

  public static FigureDao provideFigureDao(DatabaseDaoModule instance, WeightDatabase db) {
    // Null from provideFigureDao ends in NullPointerException here.
    return Preconditions.checkNotNull(instance.provideFigureDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
