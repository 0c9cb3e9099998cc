/*
 * Builds the profit-and-loss presenter. Each get call creates a new presenter from the current
 * view and CostService providers, with no caching in this class. create is the static way to build
 * the factory from those two providers.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.model.api.CostService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CostAllStoreProfitAndLossPresenter_Factory implements Factory<CostAllStoreProfitAndLossPresenter> {
  private final Provider<CostAllStoreProfitAndLossContract.View> viewProvider;

  private final Provider<CostService> costServiceProvider;

  public CostAllStoreProfitAndLossPresenter_Factory(
      Provider<CostAllStoreProfitAndLossContract.View> viewProvider,
      Provider<CostService> costServiceProvider) {
    this.viewProvider = viewProvider;
    this.costServiceProvider = costServiceProvider;
  }

  @Override
  public CostAllStoreProfitAndLossPresenter get() {
    return new CostAllStoreProfitAndLossPresenter(viewProvider.get(), costServiceProvider.get());
  }

  public static CostAllStoreProfitAndLossPresenter_Factory create(
      Provider<CostAllStoreProfitAndLossContract.View> viewProvider,
      Provider<CostService> costServiceProvider) {
    return new CostAllStoreProfitAndLossPresenter_Factory(viewProvider, costServiceProvider);
  }
}
