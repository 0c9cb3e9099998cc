/*
 * Dagger factory that builds a presenter from the view and service providers. The activity gets a
 * single presenter because its injection runs once in onCreate.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.api.PurchaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyPurchaseAddDishPresenter_Factory
    implements Factory<ApplyPurchaseAddDishPresenter> {
  private final Provider<ApplyPurchaseAddDishContract.View> viewProvider;

  private final Provider<PurchaseService> serviceProvider;

  public ApplyPurchaseAddDishPresenter_Factory(
      Provider<ApplyPurchaseAddDishContract.View> viewProvider,
      Provider<PurchaseService> serviceProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ApplyPurchaseAddDishPresenter get() {
    // Nothing is kept between calls: two get calls give two presenters, each with its own cache.
    return new ApplyPurchaseAddDishPresenter(
        viewProvider.get(), serviceProvider.get());
  }

  public static ApplyPurchaseAddDishPresenter_Factory create(
      Provider<ApplyPurchaseAddDishContract.View> viewProvider,
      Provider<PurchaseService> serviceProvider) {
    return new ApplyPurchaseAddDishPresenter_Factory(viewProvider, serviceProvider);
  }
}
