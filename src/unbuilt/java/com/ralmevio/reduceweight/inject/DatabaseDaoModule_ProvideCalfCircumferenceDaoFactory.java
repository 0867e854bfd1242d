/*
 * Supplies a CalfCircumferenceDao to the Dagger graph: get() fetches a WeightDatabase from its
 * provider and hands it to DatabaseDaoModule.provideCalfCircumferenceDao, rejecting null.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.dao.CalfCircumferenceDao;
import com.ralmevio.reduceweight.db.WeightDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseDaoModule_ProvideCalfCircumferenceDaoFactory implements Factory<CalfCircumferenceDao> {
  private final DatabaseDaoModule module;

  private final Provider<WeightDatabase> dbProvider;

  public DatabaseDaoModule_ProvideCalfCircumferenceDaoFactory(DatabaseDaoModule module,
      Provider<WeightDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CalfCircumferenceDao get() {
    // The database provider is called on every get(), so this factory keeps nothing between calls;
    // sharing one DAO depends on scoping applied around this factory.
    return provideCalfCircumferenceDao(module, dbProvider.get());
  }

  /**
   * Used by components to build the factory; it only stores the module and the database provider.
   */
  public static DatabaseDaoModule_ProvideCalfCircumferenceDaoFactory create(DatabaseDaoModule module,
      Provider<WeightDatabase> dbProvider) {
    return new DatabaseDaoModule_ProvideCalfCircumferenceDaoFactory(module, dbProvider);
  }

  public static CalfCircumferenceDao provideCalfCircumferenceDao(DatabaseDaoModule module,
      WeightDatabase db) {
    // A null return from the module method throws NullPointerException with this message, so
    // callers never receive a null DAO.
    return Preconditions.checkNotNull(module.provideCalfCircumferenceDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
