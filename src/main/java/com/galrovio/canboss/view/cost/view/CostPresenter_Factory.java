/*
 * Builds a CostPresenter from a service provider and a view provider. get() calls both providers
 * every time and caches nothing, so each call returns a new presenter, whatever objects the
 * providers hand back.
 */
package com.galrovio.canboss.view.cost.view;

import com.galrovio.canboss.model.api.CostService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CostPresenter_Factory implements Factory<CostPresenter> {
  private final Provider<CostService> costServiceProvider;

  private final Provider<CostContract.View> viewProvider;

  public CostPresenter_Factory(
      Provider<CostService> costServiceProvider, Provider<CostContract.View> viewProvider) {
    this.costServiceProvider = costServiceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CostPresenter get() {
    return new CostPresenter(costServiceProvider.get(), viewProvider.get());
  }

  public static CostPresenter_Factory create(
      Provider<CostService> costServiceProvider, Provider<CostContract.View> viewProvider) {
    return new CostPresenter_Factory(costServiceProvider, viewProvider);
  }
}
