/*
 * Dagger factory that builds a new ApplyPurchaseSearchMaterialPresenter from a view provider and a
 * service provider on every get.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.api.PurchaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyPurchaseSearchMaterialPresenter_Factory implements Factory<ApplyPurchaseSearchMaterialPresenter> {
  private final Provider<ApplyPurchaseSearchMaterialContract.View> viewProvider;
  private final Provider<PurchaseService> serviceProvider;

  public ApplyPurchaseSearchMaterialPresenter_Factory(Provider<ApplyPurchaseSearchMaterialContract.View> viewProvider, Provider<PurchaseService> serviceProvider) {  
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ApplyPurchaseSearchMaterialPresenter get() {  
    // Each call asks both providers again and returns a new presenter, so presenters are never
    // shared, and each one starts with mData unset until setData is called.
    return new ApplyPurchaseSearchMaterialPresenter(viewProvider.get(), serviceProvider.get());
  }

  public static ApplyPurchaseSearchMaterialPresenter_Factory create(Provider<ApplyPurchaseSearchMaterialContract.View> viewProvider, Provider<PurchaseService> serviceProvider) {  
    return new ApplyPurchaseSearchMaterialPresenter_Factory(viewProvider, serviceProvider);
  }
}
