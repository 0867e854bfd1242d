/*
 * Supplies a ThighCircumferenceDao to the Dagger graph: get() fetches a WeightDatabase from its
 * provider and hands it to DatabaseDaoModule.provideThighCircumferenceDao, rejecting null.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.dao.ThighCircumferenceDao;
import com.ralmevio.reduceweight.db.WeightDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseDaoModule_ProvideThighCircumferenceDaoFactory implements Factory<ThighCircumferenceDao> {
  private final DatabaseDaoModule module;

  private final Provider<WeightDatabase> dbProvider;

  public DatabaseDaoModule_ProvideThighCircumferenceDaoFactory(DatabaseDaoModule module,
      Provider<WeightDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ThighCircumferenceDao get() {
    // Each get() asks the provider for the database again and keeps no DAO, so a single shared
    // instance depends on scoping applied outside this factory.
    return provideThighCircumferenceDao(module, dbProvider.get());
  }

  /**
   * Used by components to build the factory; it only stores the module and the database provider.
   */
  public static DatabaseDaoModule_ProvideThighCircumferenceDaoFactory create(DatabaseDaoModule module,
      Provider<WeightDatabase> dbProvider) {
    return new DatabaseDaoModule_ProvideThighCircumferenceDaoFactory(module, dbProvider);
  }

  public static ThighCircumferenceDao provideThighCircumferenceDao(DatabaseDaoModule module,
      WeightDatabase db) {
    // A null return from the module method raises NullPointerException with this message, so
    // injection sites never receive a null DAO.
    return Preconditions.checkNotNull(module.provideThighCircumferenceDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
