/*
 * Builds a RevenueMemberRechargePresenter in two steps: construct it with the view from one
 * provider, then set its revenueService field through
 * RevenueMemberRechargePresenter_MembersInjector from the other. newRevenueMemberRechargePresenter
 * only constructs, leaving revenueService unset.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.model.api.RevenueService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RevenueMemberRechargePresenter_Factory implements Factory<RevenueMemberRechargePresenter> {
  private final Provider<RevenueMemberRechargeContract.View> viewProvider;

  private final Provider<RevenueService> revenueServiceProvider;

  public RevenueMemberRechargePresenter_Factory(
      Provider<RevenueMemberRechargeContract.View> viewProvider, 
      Provider<RevenueService> revenueServiceProvider) {
    this.viewProvider = viewProvider;
    this.revenueServiceProvider = revenueServiceProvider;
  }

  @Override
  public RevenueMemberRechargePresenter get() {
    // Construction must come first because field injection needs an existing instance; each get()
    // returns a new presenter.
    RevenueMemberRechargePresenter instance = new RevenueMemberRechargePresenter(viewProvider.get());
    RevenueMemberRechargePresenter_MembersInjector.injectRevenueService(instance, revenueServiceProvider.get());
    return instance;
  }

  public static RevenueMemberRechargePresenter_Factory create(
      Provider<RevenueMemberRechargeContract.View> viewProvider, 
      Provider<RevenueService> revenueServiceProvider) {
    return new RevenueMemberRechargePresenter_Factory(viewProvider, revenueServiceProvider);
  }

  /** Proxies {@link RevenueMemberRechargePresenter#RevenueMemberRechargePresenter(RevenueMemberRechargeContract.View)}. */
  public static RevenueMemberRechargePresenter newRevenueMemberRechargePresenter(RevenueMemberRechargeContract.View view) {
    // Callers of this method must set revenueService themselves before the presenter makes any
    // request.
    return new RevenueMemberRechargePresenter(view);
  }
}
