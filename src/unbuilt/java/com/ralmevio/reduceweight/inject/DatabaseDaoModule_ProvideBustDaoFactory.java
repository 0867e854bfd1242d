/*
 * Supplies a BustDao to the Dagger graph: get() pulls a WeightDatabase from its provider and
 * passes it to DatabaseDaoModule.provideBustDao, refusing a null result.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.dao.BustDao;
import com.ralmevio.reduceweight.db.WeightDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseDaoModule_ProvideBustDaoFactory implements Factory<BustDao> {
  private final DatabaseDaoModule module;

  private final Provider<WeightDatabase> dbProvider;

  public DatabaseDaoModule_ProvideBustDaoFactory(DatabaseDaoModule module,
      Provider<WeightDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BustDao get() {
    // The database provider is asked again on each call, so this factory caches nothing; any
    // single shared instance depends on how the provider or the component wraps it.
    return provideBustDao(module, dbProvider.get());
  }

  /**
   * Used by components to build the factory; it only stores the module and provider.
   */
  public static DatabaseDaoModule_ProvideBustDaoFactory create(DatabaseDaoModule module,
      Provider<WeightDatabase> dbProvider) {
    return new DatabaseDaoModule_ProvideBustDaoFactory(module, dbProvider);
  }

  public static BustDao provideBustDao(DatabaseDaoModule module, WeightDatabase db) {
    // A null from the module raises NullPointerException with this message instead of reaching an
    // injection site.
    return Preconditions.checkNotNull(module.provideBustDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
