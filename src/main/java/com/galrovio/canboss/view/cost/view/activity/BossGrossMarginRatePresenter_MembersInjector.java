/*
 * Sets the presenter's mCostService from a provider. injectMembers serves an existing instance,
 * and the static injectMCostService is called by BossGrossMarginRatePresenter_Factory right after
 * it constructs a presenter.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.model.api.CostService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BossGrossMarginRatePresenter_MembersInjector implements MembersInjector<BossGrossMarginRatePresenter> {
  private final Provider<CostService> mCostServiceProvider;

  public BossGrossMarginRatePresenter_MembersInjector(Provider<CostService> mCostServiceProvider) {
    this.mCostServiceProvider = mCostServiceProvider;
  }

  public static MembersInjector<BossGrossMarginRatePresenter> create(Provider<CostService> mCostServiceProvider) {
    return new BossGrossMarginRatePresenter_MembersInjector(mCostServiceProvider);
  }

  @Override
  public void injectMembers(BossGrossMarginRatePresenter instance) {
    injectMCostService(instance, mCostServiceProvider.get());
  }

  /**
   * Assigns the field directly, so mCostService must stay visible within the package.
   */
  public static void injectMCostService(BossGrossMarginRatePresenter instance, CostService mCostService) {
    instance.mCostService = mCostService;
  }
}
