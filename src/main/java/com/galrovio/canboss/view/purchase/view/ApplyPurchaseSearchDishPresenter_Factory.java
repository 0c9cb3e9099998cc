/*
 * Builds a new ApplyPurchaseSearchDishPresenter on every get call, taking the view and the
 * purchase service from their providers at that moment. Nothing is cached here, so any reuse of
 * instances is decided by the providers or by the component that wraps this factory.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.api.PurchaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyPurchaseSearchDishPresenter_Factory
    implements Factory<ApplyPurchaseSearchDishPresenter> {
  private final Provider<ApplyPurchaseSearchDishContract.View> viewProvider;

  private final Provider<PurchaseService> serviceProvider;

  public ApplyPurchaseSearchDishPresenter_Factory(
      Provider<ApplyPurchaseSearchDishContract.View> viewProvider,
      Provider<PurchaseService> serviceProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ApplyPurchaseSearchDishPresenter get() {
    return new ApplyPurchaseSearchDishPresenter(viewProvider.get(), serviceProvider.get());
  }

  public static ApplyPurchaseSearchDishPresenter_Factory create(
      Provider<ApplyPurchaseSearchDishContract.View> viewProvider,
      Provider<PurchaseService> serviceProvider) {
    return new ApplyPurchaseSearchDishPresenter_Factory(viewProvider, serviceProvider);
  }
}
