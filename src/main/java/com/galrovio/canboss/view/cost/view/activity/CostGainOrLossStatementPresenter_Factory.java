/*
 * Builds a new CostGainOrLossStatementPresenter on every get, taking the view and the CostService
 * from their providers at that moment rather than when the factory is made.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.model.api.CostService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CostGainOrLossStatementPresenter_Factory implements Factory<CostGainOrLossStatementPresenter> {
  private final Provider<CostGainOrLossStatementContract.View> viewProvider;

  private final Provider<CostService> costServiceProvider;

  public CostGainOrLossStatementPresenter_Factory(
      Provider<CostGainOrLossStatementContract.View> viewProvider,
      Provider<CostService> costServiceProvider) {
    this.viewProvider = viewProvider;
    this.costServiceProvider = costServiceProvider;
  }

  @Override
  public CostGainOrLossStatementPresenter get() {
    return new CostGainOrLossStatementPresenter(viewProvider.get(), costServiceProvider.get());
  }

  /**
   * Only wraps the constructor; it neither calls the providers nor caches a presenter.
   */
  public static CostGainOrLossStatementPresenter_Factory create(
      Provider<CostGainOrLossStatementContract.View> viewProvider,
      Provider<CostService> costServiceProvider) {
    return new CostGainOrLossStatementPresenter_Factory(viewProvider, costServiceProvider);
  }
}
