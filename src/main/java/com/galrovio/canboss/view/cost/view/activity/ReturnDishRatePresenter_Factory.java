/*
 * Builds ReturnDishRatePresenter objects for Dagger. The constructor receives the view from
 * viewProvider, and afterwards the CostService is written into the new instance's field. Every
 * get() call creates a new presenter.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.model.api.CostService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnDishRatePresenter_Factory implements Factory<ReturnDishRatePresenter> {
  private final Provider<ReturnDishRateContract.View> viewProvider;

  private final Provider<CostService> mCostServiceProvider;

  public ReturnDishRatePresenter_Factory(
      Provider<ReturnDishRateContract.View> viewProvider,
      Provider<CostService> mCostServiceProvider) {
    this.viewProvider = viewProvider;
    this.mCostServiceProvider = mCostServiceProvider;
  }

  @Override
  public ReturnDishRatePresenter get() {
    // Construction must come first because injectMCostService assigns into an existing object;
    // until then mCostService is unset.
    ReturnDishRatePresenter instance = new ReturnDishRatePresenter(viewProvider.get());
    ReturnDishRatePresenter_MembersInjector.injectMCostService(instance, mCostServiceProvider.get());
    return instance;
  }

  public static ReturnDishRatePresenter_Factory create(
      Provider<ReturnDishRateContract.View> viewProvider,
      Provider<CostService> mCostServiceProvider) {
    return new ReturnDishRatePresenter_Factory(viewProvider, mCostServiceProvider);
  }

  /**
   * Builds a presenter with only the view; mCostService stays unset unless member injection runs
   * afterwards.
   */
  public static ReturnDishRatePresenter newReturnDishRatePresenter(ReturnDishRateContract.View view) {
    return new ReturnDishRatePresenter(view);
  }
}
