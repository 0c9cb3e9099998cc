/*
 * Supplies the purchase-order-detail view to Dagger by calling the module's provider method and
 * rejecting a null result, so every consumer gets a non-null view. get works through the module
 * held in the field, while the static proxy makes the same call on whatever module instance is
 * passed in.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseOrderDetailPresenterModule_ProvidePurchaseOrderDetailContractViewFactory
    implements Factory<PurchaseOrderDetailContract.View> {
  private final PurchaseOrderDetailPresenterModule module;

  public PurchaseOrderDetailPresenterModule_ProvidePurchaseOrderDetailContractViewFactory(PurchaseOrderDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public PurchaseOrderDetailContract.View get() {
    // A null from the module stops here with a NullPointerException carrying this message, instead
    // of reaching the presenter.
    return Preconditions.checkNotNull(
        module.providePurchaseOrderDetailContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PurchaseOrderDetailPresenterModule_ProvidePurchaseOrderDetailContractViewFactory create(PurchaseOrderDetailPresenterModule module) {
    return new PurchaseOrderDetailPresenterModule_ProvidePurchaseOrderDetailContractViewFactory(module);
  }

  public static PurchaseOrderDetailContract.View proxyProvidePurchaseOrderDetailContractView(PurchaseOrderDetailPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.providePurchaseOrderDetailContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
