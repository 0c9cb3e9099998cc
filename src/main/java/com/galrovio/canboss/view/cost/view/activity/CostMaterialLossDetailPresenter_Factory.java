/*
 * Builds a new CostMaterialLossDetailPresenter on every get(), fetching one value each from a view
 * provider and a CostService provider. create and the constructor only store the providers, so no
 * presenter exists until get() runs. Any scoping has to come from whatever wraps this factory.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.model.api.CostService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CostMaterialLossDetailPresenter_Factory implements Factory<CostMaterialLossDetailPresenter> {
  private final Provider<CostMaterialLossDetailContract.View> viewProvider;

  private final Provider<CostService> costServiceProvider;

  public CostMaterialLossDetailPresenter_Factory(
      Provider<CostMaterialLossDetailContract.View> viewProvider,
      Provider<CostService> costServiceProvider) {
    this.viewProvider = viewProvider;
    this.costServiceProvider = costServiceProvider;
  }

  @Override
  public CostMaterialLossDetailPresenter get() {
    // The view is fetched first and the service second, matching the presenter constructor's
    // parameter order.
    return new CostMaterialLossDetailPresenter(viewProvider.get(), costServiceProvider.get());
  }

  public static CostMaterialLossDetailPresenter_Factory create(
      Provider<CostMaterialLossDetailContract.View> viewProvider,
      Provider<CostService> costServiceProvider) {
    return new CostMaterialLossDetailPresenter_Factory(viewProvider, costServiceProvider);
  }
}
