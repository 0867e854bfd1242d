/*
 * Supplies a UserDao built by DatabaseDaoModule from a WeightDatabase. get() obtains the database
 * at call time and delegates to the static provideUserDao, which throws a NullPointerException
 * with the given message when the module returns null.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.dao.UserDao;
import com.ralmevio.reduceweight.db.WeightDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseDaoModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final DatabaseDaoModule module;

  private final Provider<WeightDatabase> dbProvider;

  public DatabaseDaoModule_ProvideUserDaoFactory(DatabaseDaoModule module,
      Provider<WeightDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserDao get() {
    // Each call fetches the database and asks the module again; this class keeps no UserDao of its
    // own.
    return provideUserDao(module, dbProvider.get());
  }

  public static DatabaseDaoModule_ProvideUserDaoFactory create(DatabaseDaoModule module,
      Provider<WeightDatabase> dbProvider) {
    return new DatabaseDaoModule_ProvideUserDaoFactory(module, dbProvider);
  }

  public static UserDao provideUserDao(DatabaseDaoModule instance, WeightDatabase db) {
    return Preconditions.checkNotNull(instance.provideUserDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
