/*
 * Dagger Factory that supplies the contract View by calling PurchaseDetailHistoryPresenterModule's
 * @Provides method. It also offers a static proxy that does the same for a module passed in
 * directly. Both reject a null View at the moment it is requested.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseDetailHistoryPresenterModule_ProvidePurchaseDetailHistoryContractViewFactory
    implements Factory<PurchaseDetailHistoryContract.View> {
  private final PurchaseDetailHistoryPresenterModule module;

  public PurchaseDetailHistoryPresenterModule_ProvidePurchaseDetailHistoryContractViewFactory(
      PurchaseDetailHistoryPresenterModule module) {
    this.module = module;
  }

  @Override
  public PurchaseDetailHistoryContract.View get() {
    // A module built with a null view fails here with a NullPointerException carrying this
    // message, instead of handing null on to the presenter.
    return Preconditions.checkNotNull(
        module.providePurchaseDetailHistoryContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PurchaseDetailHistoryPresenterModule_ProvidePurchaseDetailHistoryContractViewFactory create(
      PurchaseDetailHistoryPresenterModule module) {
    return new PurchaseDetailHistoryPresenterModule_ProvidePurchaseDetailHistoryContractViewFactory(
        module);
  }

  /**
   * Same check as get(), but with no factory instance, for callers that already hold the module.
   */
  public static PurchaseDetailHistoryContract.View proxyProvidePurchaseDetailHistoryContractView(
      PurchaseDetailHistoryPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.providePurchaseDetailHistoryContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
