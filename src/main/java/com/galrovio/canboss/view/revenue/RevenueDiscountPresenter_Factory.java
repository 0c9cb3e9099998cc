/*
 * Builds a new summary presenter on each get. The constructor takes only the view, and the service
 * is set right after through the members injector. create wraps the two providers. The static
 * constructor proxy takes just the view and leaves the service field unset, so its caller must
 * inject the service before requesting data.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.model.api.RevenueService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RevenueDiscountPresenter_Factory implements Factory<RevenueDiscountPresenter> {
  private final Provider<RevenueDiscountContract.View> viewProvider;

  private final Provider<RevenueService> serviceProvider;

  public RevenueDiscountPresenter_Factory(
      Provider<RevenueDiscountContract.View> viewProvider,
      Provider<RevenueService> serviceProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RevenueDiscountPresenter get() {
    RevenueDiscountPresenter instance = new RevenueDiscountPresenter(viewProvider.get());
    RevenueDiscountPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static RevenueDiscountPresenter_Factory create(
      Provider<RevenueDiscountContract.View> viewProvider,
      Provider<RevenueService> serviceProvider) {
    return new RevenueDiscountPresenter_Factory(viewProvider, serviceProvider);
  }

  /** Proxies {@link RevenueDiscountPresenter#RevenueDiscountPresenter(RevenueDiscountContract.View)}. */
  public static RevenueDiscountPresenter newRevenueDiscountPresenter(
      RevenueDiscountContract.View view) {
    return new RevenueDiscountPresenter(view);
  }
}
