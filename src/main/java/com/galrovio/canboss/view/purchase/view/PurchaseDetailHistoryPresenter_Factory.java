/*
 * Dagger Factory for PurchaseDetailHistoryPresenter, fed by the View and PurchaseService
 * providers.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.api.PurchaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseDetailHistoryPresenter_Factory
    implements Factory<PurchaseDetailHistoryPresenter> {
  private final Provider<PurchaseDetailHistoryContract.View> viewProvider;

  private final Provider<PurchaseService> serviceProvider;

  public PurchaseDetailHistoryPresenter_Factory(
      Provider<PurchaseDetailHistoryContract.View> viewProvider,
      Provider<PurchaseService> serviceProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PurchaseDetailHistoryPresenter get() {
    // Builds a new presenter on each call; this class keeps no instance between calls.
    return new PurchaseDetailHistoryPresenter(viewProvider.get(), serviceProvider.get());
  }

  public static PurchaseDetailHistoryPresenter_Factory create(
      Provider<PurchaseDetailHistoryContract.View> viewProvider,
      Provider<PurchaseService> serviceProvider) {
    return new PurchaseDetailHistoryPresenter_Factory(viewProvider, serviceProvider);
  }
}
