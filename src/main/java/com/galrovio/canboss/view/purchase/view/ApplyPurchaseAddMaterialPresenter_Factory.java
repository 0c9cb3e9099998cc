/*
 * Builds the add-material presenter for Dagger. Each get call asks both providers again and
 * constructs a new presenter, so this factory reuses no instance. create only stores the two
 * providers.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.api.PurchaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyPurchaseAddMaterialPresenter_Factory implements Factory<ApplyPurchaseAddMaterialPresenter> {
  private final Provider<ApplyPurchaseAddMaterialContract.View> viewProvider;

  private final Provider<PurchaseService> serviceProvider;

  public ApplyPurchaseAddMaterialPresenter_Factory(
      Provider<ApplyPurchaseAddMaterialContract.View> viewProvider,
      Provider<PurchaseService> serviceProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ApplyPurchaseAddMaterialPresenter get() {
    // The view provider is read before the service provider, matching the constructor's parameter
    // order.
    return new ApplyPurchaseAddMaterialPresenter(viewProvider.get(), serviceProvider.get());
  }

  public static ApplyPurchaseAddMaterialPresenter_Factory create(
      Provider<ApplyPurchaseAddMaterialContract.View> viewProvider,
      Provider<PurchaseService> serviceProvider) {
    return new ApplyPurchaseAddMaterialPresenter_Factory(viewProvider, serviceProvider);
  }
}
