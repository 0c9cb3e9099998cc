/*
 * Builds a presenter in two steps: the constructor takes the view from viewProvider, then
 * CostService is written into the field through the members injector. Each get call makes a new
 * presenter.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.model.api.CostService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BossGrossMarginRatePresenter_Factory implements Factory<BossGrossMarginRatePresenter> {
  private final Provider<BossGrossMarginRateContract.View> viewProvider;

  private final Provider<CostService> mCostServiceProvider;

  public BossGrossMarginRatePresenter_Factory(Provider<BossGrossMarginRateContract.View> viewProvider, Provider<CostService> mCostServiceProvider) {
    this.viewProvider = viewProvider;
    this.mCostServiceProvider = mCostServiceProvider;
  }

  @Override
  public BossGrossMarginRatePresenter get() {
    BossGrossMarginRatePresenter instance = new BossGrossMarginRatePresenter(viewProvider.get());
    // The service is assigned after construction, so the constructor must not use mCostService.
    BossGrossMarginRatePresenter_MembersInjector.injectMCostService(instance, mCostServiceProvider.get());
    return instance;
  }

  public static BossGrossMarginRatePresenter_Factory create(Provider<BossGrossMarginRateContract.View> viewProvider, Provider<CostService> mCostServiceProvider) {
    return new BossGrossMarginRatePresenter_Factory(viewProvider, mCostServiceProvider);
  }

  /** Proxies {@link BossGrossMarginRatePresenter#BossGrossMarginRatePresenter(BossGrossMarginRateContract.View)}. */
  public static BossGrossMarginRatePresenter newBossGrossMarginRatePresenter(BossGrossMarginRateContract.View view) {
    // Builds without the service; mCostService must be injected before either request method is
    // called.
    return new BossGrossMarginRatePresenter(view);
  }
}
