/*
 * Supplies UserHttpService by asking AppModule.provideUserHttpService on each get and rejecting a
 * null result.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.net.UserHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUserHttpServiceFactory implements Factory<UserHttpService> {
  private final AppModule module;

  public AppModule_ProvideUserHttpServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UserHttpService get() {
    // Returns whatever the module hands back; whether callers share one instance depends on the
    // module, not this class.
    return provideUserHttpService(module);
  }

  public static AppModule_ProvideUserHttpServiceFactory create(AppModule module) {
    return new AppModule_ProvideUserHttpServiceFactory(module);
  }

  public static UserHttpService provideUserHttpService(AppModule instance) {
    // Throws NullPointerException with the given message when the module yields null.
    return Preconditions.checkNotNull(instance.provideUserHttpService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
