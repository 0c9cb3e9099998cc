/*
 * Builds PurchaseTempAddMaterialPresenter instances for Dagger from two providers, one for the
 * contract view and one for PurchaseService.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.api.PurchaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseTempAddMaterialPresenter_Factory implements Factory<PurchaseTempAddMaterialPresenter> {
  private final Provider<PurchaseTempAddMaterialContract.View> viewProvider;

  private final Provider<PurchaseService> serviceProvider;

  public PurchaseTempAddMaterialPresenter_Factory(
      Provider<PurchaseTempAddMaterialContract.View> viewProvider,
      Provider<PurchaseService> serviceProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PurchaseTempAddMaterialPresenter get() {
    // Each call asks both providers again and builds a new presenter, so whether the view or
    // service is shared depends only on what those providers return.
    return new PurchaseTempAddMaterialPresenter(viewProvider.get(), serviceProvider.get());
  }

  public static PurchaseTempAddMaterialPresenter_Factory create(
      Provider<PurchaseTempAddMaterialContract.View> viewProvider,
      Provider<PurchaseService> serviceProvider) {
    return new PurchaseTempAddMaterialPresenter_Factory(viewProvider, serviceProvider);
  }
}
