/*
 * Lets a Dagger component obtain CanBossAppContext by calling
 * ApplicationModule.provideCanBossAppContext on the module it holds. The static create and proxy
 * methods build the factory or make that call on a module passed in.
 */
package com.galrovio.canboss.di.module;

import com.galrovio.canboss.CanBossAppContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideCanBossAppContextFactory implements Factory<CanBossAppContext> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCanBossAppContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CanBossAppContext get() {
    // A ClassCastException from the module's cast propagates out of this call; a null result fails
    // checkNotNull with a NullPointerException.
    return Preconditions.checkNotNull(module.provideCanBossAppContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideCanBossAppContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCanBossAppContextFactory(module);
  }

  public static CanBossAppContext proxyProvideCanBossAppContext(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideCanBossAppContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
