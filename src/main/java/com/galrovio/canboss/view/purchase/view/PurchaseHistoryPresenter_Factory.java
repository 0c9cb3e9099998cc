/*
 * Dagger factory for PurchaseHistoryPresenter: each get call pulls the view and the service from
 * their providers and builds a new presenter. create is a static shortcut for the constructor.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.api.PurchaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseHistoryPresenter_Factory implements Factory<PurchaseHistoryPresenter> {
  private final Provider<PurchaseHistoryContract.View> viewProvider;
  private final Provider<PurchaseService> serviceProvider;

  public PurchaseHistoryPresenter_Factory(
      Provider<PurchaseHistoryContract.View> viewProvider,
      Provider<PurchaseService> serviceProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PurchaseHistoryPresenter get() {
    // No caching happens here; any reuse has to come from whatever wraps this factory.
    return new PurchaseHistoryPresenter(viewProvider.get(), serviceProvider.get());
  }

  public static PurchaseHistoryPresenter_Factory create(
      Provider<PurchaseHistoryContract.View> viewProvider,
      Provider<PurchaseService> serviceProvider) {
    return new PurchaseHistoryPresenter_Factory(viewProvider, serviceProvider);
  }
}
