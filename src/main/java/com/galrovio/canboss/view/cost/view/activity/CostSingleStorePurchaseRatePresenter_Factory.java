/*
 * Creates purchase-rate presenters for Dagger by pulling the contract view and the cost service
 * from the two providers given to create or the constructor.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.model.api.CostService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CostSingleStorePurchaseRatePresenter_Factory implements Factory<CostSingleStorePurchaseRatePresenter> {
  private final Provider<CostSingleStorePurchaseRateContract.View> viewProvider;

  private final Provider<CostService> costServiceProvider;

  public CostSingleStorePurchaseRatePresenter_Factory(
      Provider<CostSingleStorePurchaseRateContract.View> viewProvider,
      Provider<CostService> costServiceProvider) {
    this.viewProvider = viewProvider;
    this.costServiceProvider = costServiceProvider;
  }

  @Override
  public CostSingleStorePurchaseRatePresenter get() {
    // Nothing is cached: each get asks both providers again and builds a fresh presenter, passing
    // view then service in the constructor's order.
    return new CostSingleStorePurchaseRatePresenter(viewProvider.get(), costServiceProvider.get());
  }

  public static CostSingleStorePurchaseRatePresenter_Factory create(
      Provider<CostSingleStorePurchaseRateContract.View> viewProvider,
      Provider<CostService> costServiceProvider) {
    return new CostSingleStorePurchaseRatePresenter_Factory(viewProvider, costServiceProvider);
  }
}
