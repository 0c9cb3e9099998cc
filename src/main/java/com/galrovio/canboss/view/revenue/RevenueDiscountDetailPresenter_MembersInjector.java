/*
 * Sets a presenter's injected service field from a provider. injectMembers fetches one service per
 * call, and the static injectService lets a factory set the field on a presenter it has just
 * constructed.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.model.api.RevenueService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RevenueDiscountDetailPresenter_MembersInjector
    implements MembersInjector<RevenueDiscountDetailPresenter> {
  private final Provider<RevenueService> serviceProvider;

  public RevenueDiscountDetailPresenter_MembersInjector(Provider<RevenueService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<RevenueDiscountDetailPresenter> create(
      Provider<RevenueService> serviceProvider) {
    return new RevenueDiscountDetailPresenter_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(RevenueDiscountDetailPresenter instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(
      RevenueDiscountDetailPresenter instance, RevenueService service) {
    instance.service = service;
  }
}
