/*
 * Builds a RevenueOldSellRankPresenter by constructing it with the provided view and then setting
 * revenueService through RevenueOldSellRankPresenter_MembersInjector.
 * newRevenueOldSellRankPresenter only constructs, leaving revenueService unset.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.model.api.RevenueService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RevenueOldSellRankPresenter_Factory implements Factory<RevenueOldSellRankPresenter> {
  private final Provider<RevenueOldSellRankContract.View> viewProvider;

  private final Provider<RevenueService> revenueServiceProvider;

  public RevenueOldSellRankPresenter_Factory(
      Provider<RevenueOldSellRankContract.View> viewProvider, 
      Provider<RevenueService> revenueServiceProvider) {
    this.viewProvider = viewProvider;
    this.revenueServiceProvider = revenueServiceProvider;
  }

  @Override
  public RevenueOldSellRankPresenter get() {
    // Construction comes first because field injection needs the instance; each get() yields a new
    // presenter bound to the current view.
    RevenueOldSellRankPresenter instance = new RevenueOldSellRankPresenter(viewProvider.get());
    RevenueOldSellRankPresenter_MembersInjector.injectRevenueService(instance, revenueServiceProvider.get());
    return instance;
  }

  public static RevenueOldSellRankPresenter_Factory create(
      Provider<RevenueOldSellRankContract.View> viewProvider, 
      Provider<RevenueService> revenueServiceProvider) {
    return new RevenueOldSellRankPresenter_Factory(viewProvider, revenueServiceProvider);
  }

  /** Proxies {@link RevenueOldSellRankPresenter#RevenueOldSellRankPresenter(RevenueOldSellRankContract.View)}. */
  public static RevenueOldSellRankPresenter newRevenueOldSellRankPresenter(RevenueOldSellRankContract.View view) {
    // revenueService stays null until a caller injects it, and getRevenueSellRankData dereferences
    // it.
    return new RevenueOldSellRankPresenter(view);
  }
}
