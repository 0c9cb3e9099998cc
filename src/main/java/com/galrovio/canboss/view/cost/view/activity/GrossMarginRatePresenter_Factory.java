/*
 * Builds GrossMarginRatePresenter objects for Dagger in two steps. First the constructor receives
 * the view from viewProvider, then the CostService is written into the new instance's field. Every
 * get() call creates a new presenter.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.model.api.CostService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrossMarginRatePresenter_Factory implements Factory<GrossMarginRatePresenter> {
  private final Provider<GrossMarginRateContract.View> viewProvider;

  private final Provider<CostService> mCostServiceProvider;

  public GrossMarginRatePresenter_Factory(
      Provider<GrossMarginRateContract.View> viewProvider,
      Provider<CostService> mCostServiceProvider) {
    this.viewProvider = viewProvider;
    this.mCostServiceProvider = mCostServiceProvider;
  }

  @Override
  public GrossMarginRatePresenter get() {
    // Construction has to come first because injectMCostService writes into an existing instance;
    // until that write, mCostService is unset.
    GrossMarginRatePresenter instance = new GrossMarginRatePresenter(viewProvider.get());
    GrossMarginRatePresenter_MembersInjector.injectMCostService(instance, mCostServiceProvider.get());
    return instance;
  }

  public static GrossMarginRatePresenter_Factory create(
      Provider<GrossMarginRateContract.View> viewProvider,
      Provider<CostService> mCostServiceProvider) {
    return new GrossMarginRatePresenter_Factory(viewProvider, mCostServiceProvider);
  }

  /**
   * Creates a presenter with only the view; mCostService stays unset unless member injection runs
   * afterwards.
   */
  public static GrossMarginRatePresenter newGrossMarginRatePresenter(GrossMarginRateContract.View view) {
    return new GrossMarginRatePresenter(view);
  }
}
