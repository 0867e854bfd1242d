/*
 * Supplies a HiplineDao to the Dagger graph: get() obtains a WeightDatabase from its provider and
 * passes it to DatabaseDaoModule.provideHiplineDao, rejecting null.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.dao.HiplineDao;
import com.ralmevio.reduceweight.db.WeightDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseDaoModule_ProvideHiplineDaoFactory implements Factory<HiplineDao> {
  private final DatabaseDaoModule module;

  private final Provider<WeightDatabase> dbProvider;

  public DatabaseDaoModule_ProvideHiplineDaoFactory(DatabaseDaoModule module,
      Provider<WeightDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public HiplineDao get() {
    // The database is fetched from the provider on each get() and no DAO is cached, so one shared
    // instance depends on scoping applied around this factory.
    return provideHiplineDao(module, dbProvider.get());
  }

  /**
   * Used by components to build the factory; it only keeps the module and the database provider.
   */
  public static DatabaseDaoModule_ProvideHiplineDaoFactory create(DatabaseDaoModule module,
      Provider<WeightDatabase> dbProvider) {
    return new DatabaseDaoModule_ProvideHiplineDaoFactory(module, dbProvider);
  }

  public static HiplineDao provideHiplineDao(DatabaseDaoModule module, WeightDatabase db) {
    // A null from the module throws NullPointerException with this message, so no null DAO is
    // injected.
    return Preconditions.checkNotNull(module.provideHiplineDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
