/*
 * Lets a Dagger component obtain StoreHolder by calling ApplicationModule.provideStoreHolder on
 * the held module. create builds the factory, and the static proxy method makes the same call on a
 * given module.
 */
package com.galrovio.canboss.di.module;

import com.galrovio.canboss.common.StoreHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideStoreHolderFactory implements Factory<StoreHolder> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideStoreHolderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public StoreHolder get() {
    // The factory keeps nothing, so each call builds a new StoreHolder from the module's context;
    // null fails with a NullPointerException.
    return Preconditions.checkNotNull(module.provideStoreHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideStoreHolderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideStoreHolderFactory(module);
  }

  public static StoreHolder proxyProvideStoreHolder(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideStoreHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
