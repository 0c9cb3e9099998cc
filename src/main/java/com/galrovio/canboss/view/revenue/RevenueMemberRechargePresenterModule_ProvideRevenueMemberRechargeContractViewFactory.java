/*
 * Supplies the RevenueMemberRechargeContract.View held by a RevenueMemberRechargePresenterModule
 * to the dependency graph. It does so through the instance get() or the static proxy method, and
 * both call the module's provider method and reject a null result.
 */
package com.galrovio.canboss.view.revenue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RevenueMemberRechargePresenterModule_ProvideRevenueMemberRechargeContractViewFactory implements Factory<RevenueMemberRechargeContract.View> {
  private final RevenueMemberRechargePresenterModule module;

  public RevenueMemberRechargePresenterModule_ProvideRevenueMemberRechargeContractViewFactory(RevenueMemberRechargePresenterModule module) {
    this.module = module;
  }

  @Override
  public RevenueMemberRechargeContract.View get() {
    // Each call asks the module again rather than caching the view. A null return throws
    // NullPointerException with the message below instead of passing null on.
    return Preconditions.checkNotNull(
        module.provideRevenueMemberRechargeContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RevenueMemberRechargePresenterModule_ProvideRevenueMemberRechargeContractViewFactory create(RevenueMemberRechargePresenterModule module) {
    return new RevenueMemberRechargePresenterModule_ProvideRevenueMemberRechargeContractViewFactory(module);
  }

  /** Proxies {@link RevenueMemberRechargePresenterModule#provideRevenueMemberRechargeContractView()}. */
  public static RevenueMemberRechargeContract.View proxyProvideRevenueMemberRechargeContractView(RevenueMemberRechargePresenterModule instance) {
    // Applies the same null check as get(), but to a module passed in, so no factory instance is
    // needed.
    return Preconditions.checkNotNull(
        instance.provideRevenueMemberRechargeContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
