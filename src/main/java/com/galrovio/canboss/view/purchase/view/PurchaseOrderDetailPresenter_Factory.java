/*
 * Builds a PurchaseOrderDetailPresenter on each get call from the view and purchase service taken
 * from its two providers. Nothing is cached here, so whether repeated calls share a view or
 * service depends on those providers.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.api.PurchaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseOrderDetailPresenter_Factory
    implements Factory<PurchaseOrderDetailPresenter> {
  private final Provider<PurchaseOrderDetailContract.View> viewProvider;

  private final Provider<PurchaseService> serviceProvider;

  /**
   * The providers are stored unresolved, and nothing is fetched until get runs.
   */
  public PurchaseOrderDetailPresenter_Factory(
      Provider<PurchaseOrderDetailContract.View> viewProvider,
      Provider<PurchaseService> serviceProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PurchaseOrderDetailPresenter get() {
    return new PurchaseOrderDetailPresenter(viewProvider.get(), serviceProvider.get());
  }

  public static PurchaseOrderDetailPresenter_Factory create(
      Provider<PurchaseOrderDetailContract.View> viewProvider,
      Provider<PurchaseService> serviceProvider) {
    return new PurchaseOrderDetailPresenter_Factory(viewProvider, serviceProvider);
  }
}
