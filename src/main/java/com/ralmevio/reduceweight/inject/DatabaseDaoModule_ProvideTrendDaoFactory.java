/*
 * Supplies the graph's DiaryDao by calling the module method provideTrendDao with a WeightDatabase
 * taken from dbProvider. The static provideTrendDao rejects a null result with a
 * NullPointerException carrying the given message.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.dao.DiaryDao;
import com.ralmevio.reduceweight.db.WeightDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseDaoModule_ProvideTrendDaoFactory implements Factory<DiaryDao> {
  private final DatabaseDaoModule module;

  private final Provider<WeightDatabase> dbProvider;

  public DatabaseDaoModule_ProvideTrendDaoFactory(DatabaseDaoModule module,
      Provider<WeightDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public DiaryDao get() {
    return provideTrendDao(module, dbProvider.get());
  }

  public static DatabaseDaoModule_ProvideTrendDaoFactory create(DatabaseDaoModule module,
      Provider<WeightDatabase> dbProvider) {
    return new DatabaseDaoModule_ProvideTrendDaoFactory(module, dbProvider);
  }

  /**
   * The method is named for trends, yet its declared result is a DiaryDao, so this factory binds
   * DiaryDao.
   */
  public static DiaryDao provideTrendDao(DatabaseDaoModule instance, WeightDatabase db) {
    return Preconditions.checkNotNull(instance.provideTrendDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
