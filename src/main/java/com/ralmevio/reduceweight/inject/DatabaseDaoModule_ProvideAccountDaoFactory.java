/*
 * Builds AccountDao for the graph: get first pulls a WeightDatabase from dbProvider, then passes
 * it to DatabaseDaoModule.provideAccountDao and null-checks the result.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.dao.AccountDao;
import com.ralmevio.reduceweight.db.WeightDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseDaoModule_ProvideAccountDaoFactory implements Factory<AccountDao> {
  private final DatabaseDaoModule module;

  /**
   * Held as a Provider, so the database is looked up only when a DAO is requested, not when this
   * factory is built.
   */
  private final Provider<WeightDatabase> dbProvider;

  public DatabaseDaoModule_ProvideAccountDaoFactory(DatabaseDaoModule module,
      Provider<WeightDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AccountDao get() {
    return provideAccountDao(module, dbProvider.get());
  }

  public static DatabaseDaoModule_ProvideAccountDaoFactory create(DatabaseDaoModule module,
      Provider<WeightDatabase> dbProvider) {
    return new DatabaseDaoModule_ProvideAccountDaoFactory(module, dbProvider);
  }

  public static AccountDao provideAccountDao(DatabaseDaoModule instance, WeightDatabase db) {
    // The module receives the database as an argument; a null DAO ends in NullPointerException
    // here.
    return Preconditions.checkNotNull(instance.provideAccountDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
