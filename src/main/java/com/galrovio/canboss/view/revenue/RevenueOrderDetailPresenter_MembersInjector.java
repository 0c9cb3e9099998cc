/*
 * Sets the presenter's injected service field. injectMembers does this for an existing instance,
 * and the static injectService does it for the factory right after construction. Each
 * injectMembers call takes a value from the provider.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.model.api.RevenueService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RevenueOrderDetailPresenter_MembersInjector implements MembersInjector<RevenueOrderDetailPresenter> {
  private final Provider<RevenueService> serviceProvider;

  public RevenueOrderDetailPresenter_MembersInjector(Provider<RevenueService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<RevenueOrderDetailPresenter> create(
      Provider<RevenueService> serviceProvider) {
    return new RevenueOrderDetailPresenter_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(RevenueOrderDetailPresenter instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(RevenueOrderDetailPresenter instance,
      RevenueService service) {
    instance.service = service;
  }
}
