/*
 * Supplies a SportDao to the Dagger graph: get() pulls a WeightDatabase from its provider and
 * passes it to DatabaseDaoModule.provideSportDao, rejecting a null result.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.dao.SportDao;
import com.ralmevio.reduceweight.db.WeightDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseDaoModule_ProvideSportDaoFactory implements Factory<SportDao> {
  private final DatabaseDaoModule module;

  private final Provider<WeightDatabase> dbProvider;

  public DatabaseDaoModule_ProvideSportDaoFactory(DatabaseDaoModule module,
      Provider<WeightDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SportDao get() {
    // The provider is consulted on each call and nothing is cached here, so whether callers share
    // one DAO depends on scoping around this factory.
    return provideSportDao(module, dbProvider.get());
  }

  /**
   * Used by components to build the factory; it only keeps the module and provider.
   */
  public static DatabaseDaoModule_ProvideSportDaoFactory create(DatabaseDaoModule module,
      Provider<WeightDatabase> dbProvider) {
    return new DatabaseDaoModule_ProvideSportDaoFactory(module, dbProvider);
  }

  public static SportDao provideSportDao(DatabaseDaoModule module, WeightDatabase db) {
    // A null from the module throws NullPointerException with this message rather than reaching an
    // injection site.
    return Preconditions.checkNotNull(module.provideSportDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
