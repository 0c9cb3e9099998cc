/*
 * Dagger factory that supplies the contract's View from the presenter module. Both get and the
 * static proxy call the module's provider method and reject a null result. This means the module
 * must be built with a non-null view.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseTemporaryLisPresenterModule_ProvidePurchaseTemporaryLisContractViewFactory
    implements Factory<PurchaseTemporaryLisContract.View> {
  private final PurchaseTemporaryLisPresenterModule module;

  public PurchaseTemporaryLisPresenterModule_ProvidePurchaseTemporaryLisContractViewFactory(
      PurchaseTemporaryLisPresenterModule module) {
    this.module = module;
  }

  @Override
  public PurchaseTemporaryLisContract.View get() {
    // Preconditions.checkNotNull throws with this message when the module returns null.
    return Preconditions.checkNotNull(
        module.providePurchaseTemporaryLisContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PurchaseTemporaryLisPresenterModule_ProvidePurchaseTemporaryLisContractViewFactory
      create(PurchaseTemporaryLisPresenterModule module) {
    return new PurchaseTemporaryLisPresenterModule_ProvidePurchaseTemporaryLisContractViewFactory(module);
  }

  /** Proxies {@link PurchaseTemporaryLisPresenterModule#providePurchaseTemporaryLisContractView()}. */
  public static PurchaseTemporaryLisContract.View proxyProvidePurchaseTemporaryLisContractView(
      PurchaseTemporaryLisPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.providePurchaseTemporaryLisContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
