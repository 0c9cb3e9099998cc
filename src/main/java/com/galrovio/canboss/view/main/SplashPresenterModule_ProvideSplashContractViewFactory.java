/*
 * Dagger factory that exposes the module's view binding. Both get and the static proxy call
 * provideSplashContractView. Because that method is not marked @Nullable, either one throws a
 * NullPointerException with the stated message if it returns null.
 */
package com.galrovio.canboss.view.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashPresenterModule_ProvideSplashContractViewFactory
    implements Factory<SplashContract.View> {
  private final SplashPresenterModule module;

  public SplashPresenterModule_ProvideSplashContractViewFactory(
      SplashPresenterModule module) {
    this.module = module;
  }

  @Override
  public SplashContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSplashContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holds the module only; no value is fetched until get is called.
   */
  public static SplashPresenterModule_ProvideSplashContractViewFactory create(SplashPresenterModule module) {
    return new SplashPresenterModule_ProvideSplashContractViewFactory(module);
  }

  /** Proxies {@link SplashPresenterModule#provideSplashContractView()}. */
  public static SplashContract.View proxyProvideSplashContractView(
      SplashPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSplashContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
