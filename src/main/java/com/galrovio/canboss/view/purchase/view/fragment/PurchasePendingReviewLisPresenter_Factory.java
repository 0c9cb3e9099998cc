/*
 * Dagger factory that builds a new PurchasePendingReviewLisPresenter on each get(), taking the
 * view and PurchaseService from their providers.
 */
package com.galrovio.canboss.view.purchase.view.fragment;

import com.galrovio.canboss.model.api.PurchaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchasePendingReviewLisPresenter_Factory implements Factory<PurchasePendingReviewLisPresenter> {
  private final Provider<PurchasePendingReviewLisContract.View> viewProvider;

  private final Provider<PurchaseService> purchaseServiceProvider;

  public PurchasePendingReviewLisPresenter_Factory(
      Provider<PurchasePendingReviewLisContract.View> viewProvider,
      Provider<PurchaseService> purchaseServiceProvider) {  
    this.viewProvider = viewProvider;
    this.purchaseServiceProvider = purchaseServiceProvider;
  }

  @Override
  public PurchasePendingReviewLisPresenter get() {  
    // Both providers are asked on every call and no presenter is reused, so two get() calls give
    // two separate presenters.
    return new PurchasePendingReviewLisPresenter(viewProvider.get(), purchaseServiceProvider.get());
  }

  public static PurchasePendingReviewLisPresenter_Factory create(
      Provider<PurchasePendingReviewLisContract.View> viewProvider,
      Provider<PurchaseService> purchaseServiceProvider) {  
    // Static creation path that takes the same two providers the constructor does.
    return new PurchasePendingReviewLisPresenter_Factory(viewProvider, purchaseServiceProvider);
  }
}
