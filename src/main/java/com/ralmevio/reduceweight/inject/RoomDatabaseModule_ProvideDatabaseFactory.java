/*
 * Supplies the WeightDatabase by calling RoomDatabaseModule.provideDatabase, which needs no other
 * dependencies. The static provideDatabase throws a NullPointerException with the given message if
 * the module returns null.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.db.WeightDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomDatabaseModule_ProvideDatabaseFactory implements Factory<WeightDatabase> {
  private final RoomDatabaseModule module;

  public RoomDatabaseModule_ProvideDatabaseFactory(RoomDatabaseModule module) {
    this.module = module;
  }

  @Override
  public WeightDatabase get() {
    // This factory stores no instance, so each get() calls the module again; any sharing must come
    // from the module or from scoping.
    return provideDatabase(module);
  }

  public static RoomDatabaseModule_ProvideDatabaseFactory create(RoomDatabaseModule module) {
    return new RoomDatabaseModule_ProvideDatabaseFactory(module);
  }

  public static WeightDatabase provideDatabase(RoomDatabaseModule instance) {
    return Preconditions.checkNotNull(instance.provideDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
