/*
 * Builds PurchaseSummaryPresenter from a view provider and a PurchaseService provider. Each get
 * call constructs a new presenter from values fetched at that moment. Any single-instance
 * behaviour has to come from how the component wraps this factory. create is a shortcut for the
 * constructor.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.api.PurchaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseSummaryPresenter_Factory implements Factory<PurchaseSummaryPresenter> {
  private final Provider<PurchaseSummaryContract.View> viewProvider;

  private final Provider<PurchaseService> serviceProvider;

  public PurchaseSummaryPresenter_Factory(
      Provider<PurchaseSummaryContract.View> viewProvider,
      Provider<PurchaseService> serviceProvider) {  
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PurchaseSummaryPresenter get() {  
    return new PurchaseSummaryPresenter(viewProvider.get(), serviceProvider.get());
  }

  public static PurchaseSummaryPresenter_Factory create(
      Provider<PurchaseSummaryContract.View> viewProvider,
      Provider<PurchaseService> serviceProvider) {
    return new PurchaseSummaryPresenter_Factory(viewProvider, serviceProvider);
  }
}
