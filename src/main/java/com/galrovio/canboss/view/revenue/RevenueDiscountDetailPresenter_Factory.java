/*
 * Builds a new presenter on each get. It passes the view and the service to the constructor, then
 * sets the service field again through the members injector, so the service provider is asked
 * twice for each presenter. create wraps the two providers. The static constructor proxy builds a
 * presenter from the given view and service and does no field injection.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.model.api.RevenueService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RevenueDiscountDetailPresenter_Factory implements Factory<RevenueDiscountDetailPresenter> {
  private final Provider<RevenueDiscountDetailContract.View> viewProvider;

  private final Provider<RevenueService> serviceProvider;

  public RevenueDiscountDetailPresenter_Factory(
      Provider<RevenueDiscountDetailContract.View> viewProvider,
      Provider<RevenueService> serviceProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RevenueDiscountDetailPresenter get() {
    RevenueDiscountDetailPresenter instance =
        new RevenueDiscountDetailPresenter(viewProvider.get(), serviceProvider.get());
    // The field ends up holding the second service obtained, replacing the one given to the
    // constructor.
    RevenueDiscountDetailPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static RevenueDiscountDetailPresenter_Factory create(
      Provider<RevenueDiscountDetailContract.View> viewProvider,
      Provider<RevenueService> serviceProvider) {
    return new RevenueDiscountDetailPresenter_Factory(viewProvider, serviceProvider);
  }

  /** Proxies {@link RevenueDiscountDetailPresenter#RevenueDiscountDetailPresenter(RevenueDiscountDetailContract.View,RevenueService)}. */
  public static RevenueDiscountDetailPresenter newRevenueDiscountDetailPresenter(
      RevenueDiscountDetailContract.View view, RevenueService service) {
    return new RevenueDiscountDetailPresenter(view, service);
  }
}
