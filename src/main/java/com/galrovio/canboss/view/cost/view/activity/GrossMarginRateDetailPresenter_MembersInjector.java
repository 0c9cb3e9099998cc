/*
 * Sets the CostService field of a GrossMarginRateDetailPresenter. injectMembers reads the provider
 * on every call, and the static injectMCostService lets the presenter factory assign the field
 * right after construction.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.model.api.CostService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrossMarginRateDetailPresenter_MembersInjector
    implements MembersInjector<GrossMarginRateDetailPresenter> {
  private final Provider<CostService> mCostServiceProvider;

  public GrossMarginRateDetailPresenter_MembersInjector(
      Provider<CostService> mCostServiceProvider) {
    this.mCostServiceProvider = mCostServiceProvider;
  }

  public static MembersInjector<GrossMarginRateDetailPresenter> create(
      Provider<CostService> mCostServiceProvider) {
    return new GrossMarginRateDetailPresenter_MembersInjector(mCostServiceProvider);
  }

  @Override
  public void injectMembers(GrossMarginRateDetailPresenter instance) {
    injectMCostService(instance, mCostServiceProvider.get());
  }

  /**
   * Assigns the field directly, so it has to stay non-private and in this package.
   */
  public static void injectMCostService(
      GrossMarginRateDetailPresenter instance, CostService mCostService) {
    instance.mCostService = mCostService;
  }
}
