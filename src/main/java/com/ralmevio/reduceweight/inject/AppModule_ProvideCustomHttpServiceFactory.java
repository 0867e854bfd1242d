/*
 * Supplies CustomHttpService from AppModule.provideCustomHttpService, with a non-null check on
 * what the module returns.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.net.CustomHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCustomHttpServiceFactory implements Factory<CustomHttpService> {
  private final AppModule module;

  public AppModule_ProvideCustomHttpServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CustomHttpService get() {
    return provideCustomHttpService(module);
  }

  /**
   * Like the constructor, create only keeps the module; the service is requested from it later,
   * once per get.
   */
  public static AppModule_ProvideCustomHttpServiceFactory create(AppModule module) {
    return new AppModule_ProvideCustomHttpServiceFactory(module);
  }

  public static CustomHttpService provideCustomHttpService(AppModule instance) {
    // Null from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideCustomHttpService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
