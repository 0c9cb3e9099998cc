/*
 * Dagger factory that creates a new CostAllStorePurchaseRatePresenter on each get, taking the view
 * and CostService from their providers and passing both to the constructor.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.model.api.CostService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CostAllStorePurchaseRatePresenter_Factory 
    implements Factory<CostAllStorePurchaseRatePresenter> {
  private final Provider<CostAllStorePurchaseRateContract.View> viewProvider;
  
  private final Provider<CostService> costServiceProvider;
  
  public CostAllStorePurchaseRatePresenter_Factory(
      Provider<CostAllStorePurchaseRateContract.View> viewProvider, 
      Provider<CostService> costServiceProvider) {
    this.viewProvider = viewProvider;
    this.costServiceProvider = costServiceProvider;
  }
  
  @SuppressWarnings("non-nullable")
  @Override
  public CostAllStorePurchaseRatePresenter get() {
    // Providers are resolved when get is called, not when the factory is built. No instance is
    // cached in this class.
    return new CostAllStorePurchaseRatePresenter(viewProvider.get(), costServiceProvider.get());
  }
  
  public static CostAllStorePurchaseRatePresenter_Factory create(
      Provider<CostAllStorePurchaseRateContract.View> viewProvider, 
      Provider<CostService> costServiceProvider) {
    return new CostAllStorePurchaseRatePresenter_Factory(viewProvider, costServiceProvider);
  }
}
