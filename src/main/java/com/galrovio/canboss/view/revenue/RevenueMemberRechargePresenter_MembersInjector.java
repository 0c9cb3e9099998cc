/*
 * Sets the revenueService field on an existing RevenueMemberRechargePresenter, either from the
 * held provider through injectMembers or directly through the static injectRevenueService.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.model.api.RevenueService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RevenueMemberRechargePresenter_MembersInjector implements MembersInjector<RevenueMemberRechargePresenter> {
  private final Provider<RevenueService> revenueServiceProvider;

  public RevenueMemberRechargePresenter_MembersInjector(Provider<RevenueService> revenueServiceProvider) {
    this.revenueServiceProvider = revenueServiceProvider;
  }

  public static MembersInjector<RevenueMemberRechargePresenter> create(Provider<RevenueService> revenueServiceProvider) {
    return new RevenueMemberRechargePresenter_MembersInjector(revenueServiceProvider);
  }

  @Override
  public void injectMembers(RevenueMemberRechargePresenter instance) {
    // The provider is asked at injection time, not when this injector is built.
    injectRevenueService(instance, revenueServiceProvider.get());
  }

  public static void injectRevenueService(RevenueMemberRechargePresenter instance, RevenueService revenueService) {
    // This is a direct field write from the same package, so revenueService must stay non-private
    // in the presenter.
    instance.revenueService = revenueService;
  }
}
