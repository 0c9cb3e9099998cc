/*
 * Supplies the contract view by calling the module's provider method. A null result is rejected
 * with a NullPointerException that carries the stated message. get serves factory-based wiring,
 * while the static proxy runs the same check against a given module without creating a factory.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseTemporaryOrderPresenterModule_ProvidePurchaseTemporaryOrderContractViewFactory
    implements Factory<PurchaseTemporaryOrderContract.View> {
  private final PurchaseTemporaryOrderPresenterModule module;

  public PurchaseTemporaryOrderPresenterModule_ProvidePurchaseTemporaryOrderContractViewFactory(
      PurchaseTemporaryOrderPresenterModule module) {
    this.module = module;
  }

  @Override
  public PurchaseTemporaryOrderContract.View get() {
    // A module built with a null view fails here, at injection time, rather than later inside the
    // presenter.
    return Preconditions.checkNotNull(
        module.providePurchaseTemporaryOrderContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PurchaseTemporaryOrderPresenterModule_ProvidePurchaseTemporaryOrderContractViewFactory
      create(PurchaseTemporaryOrderPresenterModule module) {
    return new PurchaseTemporaryOrderPresenterModule_ProvidePurchaseTemporaryOrderContractViewFactory(
        module);
  }

  /** Proxies {@link PurchaseTemporaryOrderPresenterModule#providePurchaseTemporaryOrderContractView()}. */
  public static PurchaseTemporaryOrderContract.View proxyProvidePurchaseTemporaryOrderContractView(
      PurchaseTemporaryOrderPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.providePurchaseTemporaryOrderContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
