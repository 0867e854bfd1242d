/*
 * Supplies the AppCoroutineDispatchers binding by calling AppModule.provideCoroutineDispatchers
 * and refusing a null result.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.util.AppCoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCoroutineDispatchersFactory implements Factory<AppCoroutineDispatchers> {
  private final AppModule module;

  public AppModule_ProvideCoroutineDispatchersFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppCoroutineDispatchers get() {
    // Delegates to the static helper on every call, so each get asks the module again; nothing is
    // cached in this class.
    return provideCoroutineDispatchers(module);
  }

  public static AppModule_ProvideCoroutineDispatchersFactory create(AppModule module) {
    return new AppModule_ProvideCoroutineDispatchersFactory(module);
  }

  public static AppCoroutineDispatchers provideCoroutineDispatchers(AppModule instance) {
    // A null from the module raises NullPointerException with this message instead of entering the
    // graph.
    return Preconditions.checkNotNull(instance.provideCoroutineDispatchers(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
