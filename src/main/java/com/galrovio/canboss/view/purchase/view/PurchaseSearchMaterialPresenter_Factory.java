/*
 * Builds a new PurchaseSearchMaterialPresenter on every get, taking the view and the purchase
 * service from their providers at that moment, so no instance is kept here. create only wraps the
 * two providers, in the order the presenter's constructor takes them.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.api.PurchaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseSearchMaterialPresenter_Factory
    implements Factory<PurchaseSearchMaterialPresenter> {
  private final Provider<PurchaseSearchMaterialContract.View> viewProvider;
  private final Provider<PurchaseService> purchaseServiceProvider;

  public PurchaseSearchMaterialPresenter_Factory(
      Provider<PurchaseSearchMaterialContract.View> viewProvider,
      Provider<PurchaseService> purchaseServiceProvider) {
    this.viewProvider = viewProvider;
    this.purchaseServiceProvider = purchaseServiceProvider;
  }

  @Override
  public PurchaseSearchMaterialPresenter get() {
    return new PurchaseSearchMaterialPresenter(viewProvider.get(), purchaseServiceProvider.get());
  }

  public static PurchaseSearchMaterialPresenter_Factory create(
      Provider<PurchaseSearchMaterialContract.View> viewProvider,
      Provider<PurchaseService> purchaseServiceProvider) {
    return new PurchaseSearchMaterialPresenter_Factory(viewProvider, purchaseServiceProvider);
  }
}
