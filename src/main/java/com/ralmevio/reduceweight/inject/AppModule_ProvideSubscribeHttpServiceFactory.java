/*
 * Hands out SubscribeHttpService objects built by AppModule.provideSubscribeHttpService, each
 * checked for null before it is returned.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.net.SubscribeHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSubscribeHttpServiceFactory implements Factory<SubscribeHttpService> {
  /**
   * Must be non-null in practice, since get dereferences it on every call without a check.
   */
  private final AppModule module;

  public AppModule_ProvideSubscribeHttpServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SubscribeHttpService get() {
    return provideSubscribeHttpService(module);
  }

  public static AppModule_ProvideSubscribeHttpServiceFactory create(AppModule module) {
    return new AppModule_ProvideSubscribeHttpServiceFactory(module);
  }

  public static SubscribeHttpService provideSubscribeHttpService(AppModule instance) {
    // The static form lets a caller with a module instance get the checked value without building
    // a factory.
    return Preconditions.checkNotNull(instance.provideSubscribeHttpService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
