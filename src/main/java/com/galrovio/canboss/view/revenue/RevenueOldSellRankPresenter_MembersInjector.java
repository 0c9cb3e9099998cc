/*
 * Sets the revenueService field of an existing RevenueOldSellRankPresenter, either from the held
 * provider through injectMembers or directly through injectRevenueService.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.model.api.RevenueService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RevenueOldSellRankPresenter_MembersInjector implements MembersInjector<RevenueOldSellRankPresenter> {
  private final Provider<RevenueService> revenueServiceProvider;

  public RevenueOldSellRankPresenter_MembersInjector(Provider<RevenueService> revenueServiceProvider) {
    this.revenueServiceProvider = revenueServiceProvider;
  }

  public static MembersInjector<RevenueOldSellRankPresenter> create(Provider<RevenueService> revenueServiceProvider) {
    return new RevenueOldSellRankPresenter_MembersInjector(revenueServiceProvider);
  }

  @Override
  public void injectMembers(RevenueOldSellRankPresenter instance) {
    // The provider is asked at injection time, once per injected presenter.
    injectRevenueService(instance, revenueServiceProvider.get());
  }

  public static void injectRevenueService(RevenueOldSellRankPresenter instance, RevenueService revenueService) {
    // This is a direct write from the same package, so the field must stay non-private.
    instance.revenueService = revenueService;
  }
}
