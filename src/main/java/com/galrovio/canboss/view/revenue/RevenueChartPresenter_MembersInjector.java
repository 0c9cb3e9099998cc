/*
 * Assigns RevenueChartPresenter's injected service field from a provider. injectMembers asks the
 * provider on every call, and the static injectService lets RevenueChartPresenter_Factory set the
 * field directly. It works because the field is package-private and this class shares its package.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.model.api.RevenueService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RevenueChartPresenter_MembersInjector implements MembersInjector<RevenueChartPresenter> {
  private final Provider<RevenueService> serviceProvider;

  public RevenueChartPresenter_MembersInjector(Provider<RevenueService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<RevenueChartPresenter> create(
      Provider<RevenueService> serviceProvider) {
    return new RevenueChartPresenter_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(RevenueChartPresenter instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(RevenueChartPresenter instance, RevenueService service) {
    instance.service = service;
  }
}
