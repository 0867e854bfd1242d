/*
 * Supplies UpperArmDao through DatabaseDaoModule. get fetches a WeightDatabase from the stored
 * provider and passes it with the module to the static provideUpperArmDao. That method calls the
 * module's method of the same name and throws a NullPointerException with the given message if the
 * result is null.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.dao.UpperArmDao;
import com.ralmevio.reduceweight.db.WeightDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseDaoModule_ProvideUpperArmDaoFactory implements Factory<UpperArmDao> {
  private final DatabaseDaoModule module;

  private final Provider<WeightDatabase> dbProvider;

  public DatabaseDaoModule_ProvideUpperArmDaoFactory(
      DatabaseDaoModule module, Provider<WeightDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UpperArmDao get() {
    return provideUpperArmDao(module, dbProvider.get());
  }

  public static DatabaseDaoModule_ProvideUpperArmDaoFactory create(
      DatabaseDaoModule module, Provider<WeightDatabase> dbProvider) {
    return new DatabaseDaoModule_ProvideUpperArmDaoFactory(module, dbProvider);
  }

  public static UpperArmDao provideUpperArmDao(DatabaseDaoModule instance, WeightDatabase db) {
    // A null return is rejected here because the module method is not marked @Nullable, so the
    // failure shows at injection time instead of later in a consumer.
    return Preconditions.checkNotNull(
        instance.provideUpperArmDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
