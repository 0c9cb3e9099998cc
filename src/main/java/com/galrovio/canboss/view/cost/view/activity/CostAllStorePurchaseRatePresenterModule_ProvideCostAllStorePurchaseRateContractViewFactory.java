/*
 * Dagger factory that produces the purchase-rate view by calling the module's provider method.
 * Preconditions.checkNotNull turns a null result into a NullPointerException with the message
 * shown.
 */
package com.galrovio.canboss.view.cost.view.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CostAllStorePurchaseRatePresenterModule_ProvideCostAllStorePurchaseRateContractViewFactory 
    implements Factory<CostAllStorePurchaseRateContract.View> {
  private final CostAllStorePurchaseRatePresenterModule module;

  public CostAllStorePurchaseRatePresenterModule_ProvideCostAllStorePurchaseRateContractViewFactory(
      CostAllStorePurchaseRatePresenterModule module) {
    this.module = module;
  }

  @SuppressWarnings("non-nullable")
  @Override
  public CostAllStorePurchaseRateContract.View get() {
    // Each get asks the module again. The module returns the one view it stored, so every call
    // gives the same instance.
    return Preconditions
        .checkNotNull(
            module.provideCostAllStorePurchaseRateContractView(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CostAllStorePurchaseRatePresenterModule_ProvideCostAllStorePurchaseRateContractViewFactory
      create(CostAllStorePurchaseRatePresenterModule module) {
    return new CostAllStorePurchaseRatePresenterModule_ProvideCostAllStorePurchaseRateContractViewFactory(
        module);
  }

  /**
   * Static form for callers that hold the module itself instead of this factory. It applies the
   * same null check.
   */
  @SuppressWarnings("non-nullable")
  public static CostAllStorePurchaseRateContract.View proxyProvideCostAllStorePurchaseRateContractView(
      CostAllStorePurchaseRatePresenterModule instance) {
    return Preconditions
        .checkNotNull(
            instance.provideCostAllStorePurchaseRateContractView(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
