/*
 * Builds RevenueChartPresenter in two steps: it calls the constructor with the view from
 * viewProvider, then assigns the service through
 * RevenueChartPresenter_MembersInjector.injectService. Each get call makes a new presenter and
 * pulls fresh values from both providers. newRevenueChartPresenter runs only the constructor, so
 * its result has a null service until something injects one.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.model.api.RevenueService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RevenueChartPresenter_Factory implements Factory<RevenueChartPresenter> {
  private final Provider<RevenueChartContract.View> viewProvider;
  private final Provider<RevenueService> serviceProvider;

  public RevenueChartPresenter_Factory(Provider<RevenueChartContract.View> viewProvider,
      Provider<RevenueService> serviceProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RevenueChartPresenter get() {
    RevenueChartPresenter instance = new RevenueChartPresenter(viewProvider.get());
    // The service is assigned after construction because the presenter receives it through an
    // injected field, not a constructor parameter.
    RevenueChartPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static RevenueChartPresenter_Factory create(
      Provider<RevenueChartContract.View> viewProvider,
      Provider<RevenueService> serviceProvider) {
    return new RevenueChartPresenter_Factory(viewProvider, serviceProvider);
  }

  public static RevenueChartPresenter newRevenueChartPresenter(RevenueChartContract.View view) {
    return new RevenueChartPresenter(view);
  }
}
