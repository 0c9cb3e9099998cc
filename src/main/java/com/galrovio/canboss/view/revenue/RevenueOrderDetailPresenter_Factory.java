/*
 * Builds a new presenter on each get in two steps: the constructor receives the view, then the
 * members injector's static method sets the service field. The object is complete only once get
 * returns. newRevenueOrderDetailPresenter performs only the constructor step and leaves the
 * service unset.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.model.api.RevenueService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RevenueOrderDetailPresenter_Factory implements Factory<RevenueOrderDetailPresenter> {
  private final Provider<RevenueOrderDetailContract.View> viewProvider;

  private final Provider<RevenueService> serviceProvider;

  public RevenueOrderDetailPresenter_Factory(
      Provider<RevenueOrderDetailContract.View> viewProvider,
      Provider<RevenueService> serviceProvider) {  
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RevenueOrderDetailPresenter get() {  
    RevenueOrderDetailPresenter instance = new RevenueOrderDetailPresenter(viewProvider.get());
    // The service must be set before the instance is returned, since getRevenueTypeDetailData
    // reads it at once.
    RevenueOrderDetailPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static RevenueOrderDetailPresenter_Factory create(
      Provider<RevenueOrderDetailContract.View> viewProvider,
      Provider<RevenueService> serviceProvider) {  
    return new RevenueOrderDetailPresenter_Factory(viewProvider, serviceProvider);
  }

  public static RevenueOrderDetailPresenter newRevenueOrderDetailPresenter(RevenueOrderDetailContract.View orderDetailView) {  
    return new RevenueOrderDetailPresenter(orderDetailView);
  }
}
