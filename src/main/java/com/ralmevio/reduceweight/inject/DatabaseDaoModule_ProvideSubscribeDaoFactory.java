/*
 * Supplies a SubscribeDao built by DatabaseDaoModule from a WeightDatabase. get() pulls the
 * database from its provider and routes it through the static provideSubscribeDao. That method
 * turns a null module result into a NullPointerException instead of passing null on to callers.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.dao.SubscribeDao;
import com.ralmevio.reduceweight.db.WeightDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseDaoModule_ProvideSubscribeDaoFactory implements Factory<SubscribeDao> {
  private final DatabaseDaoModule module;

  /**
   * Nothing is read from this provider until get() runs, so building this factory does not open or
   * create the database.
   */
  private final Provider<WeightDatabase> dbProvider;

  public DatabaseDaoModule_ProvideSubscribeDaoFactory(DatabaseDaoModule module,
      Provider<WeightDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SubscribeDao get() {
    return provideSubscribeDao(module, dbProvider.get());
  }

  public static DatabaseDaoModule_ProvideSubscribeDaoFactory create(DatabaseDaoModule module,
      Provider<WeightDatabase> dbProvider) {
    return new DatabaseDaoModule_ProvideSubscribeDaoFactory(module, dbProvider);
  }

  public static SubscribeDao provideSubscribeDao(DatabaseDaoModule instance, WeightDatabase db) {
    return Preconditions.checkNotNull(instance.provideSubscribeDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
