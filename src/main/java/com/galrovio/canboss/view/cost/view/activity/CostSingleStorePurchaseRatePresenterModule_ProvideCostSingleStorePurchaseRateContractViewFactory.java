/*
 * Adapts the module's provide method into a Dagger Factory for the contract View. Both get and the
 * static proxy call that method and throw a NullPointerException with the given message if it
 * returns null. As a result, a module built with a null view fails at injection time rather than
 * later inside the presenter.
 */
package com.galrovio.canboss.view.cost.view.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CostSingleStorePurchaseRatePresenterModule_ProvideCostSingleStorePurchaseRateContractViewFactory implements Factory<CostSingleStorePurchaseRateContract.View> {
  private final CostSingleStorePurchaseRatePresenterModule module;

  public CostSingleStorePurchaseRatePresenterModule_ProvideCostSingleStorePurchaseRateContractViewFactory(CostSingleStorePurchaseRatePresenterModule module) {
    this.module = module;
  }

  @Override
  public CostSingleStorePurchaseRateContract.View get() {
    return Preconditions.checkNotNull(module.provideCostSingleStorePurchaseRateContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CostSingleStorePurchaseRatePresenterModule_ProvideCostSingleStorePurchaseRateContractViewFactory create(CostSingleStorePurchaseRatePresenterModule module) {
    return new CostSingleStorePurchaseRatePresenterModule_ProvideCostSingleStorePurchaseRateContractViewFactory(module);
  }

  /**
   * Lets a caller obtain the view from a module instance without creating a factory; it applies
   * the same null check as get.
   */
  public static CostSingleStorePurchaseRateContract.View proxyProvideCostSingleStorePurchaseRateContractView(CostSingleStorePurchaseRatePresenterModule instance) {
    return Preconditions.checkNotNull(instance.provideCostSingleStorePurchaseRateContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
