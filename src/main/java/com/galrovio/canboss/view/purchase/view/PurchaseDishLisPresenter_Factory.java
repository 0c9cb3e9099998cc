/*
 * Dagger factory for PurchaseDishLisPresenter. It keeps one provider per constructor argument, and
 * on each get it asks each provider for a value and calls the injected constructor, so every call
 * builds a new presenter.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.model.api.PurchaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseDishLisPresenter_Factory implements Factory<PurchaseDishLisPresenter> {
  private final Provider<PurchaseDishLisContract.View> viewProvider;

  private final Provider<PurchaseService> serviceProvider;

  private final Provider<StoreHolder> storeHolderProvider;

  public PurchaseDishLisPresenter_Factory(
      Provider<PurchaseDishLisContract.View> viewProvider,
      Provider<PurchaseService> serviceProvider,
      Provider<StoreHolder> storeHolderProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.storeHolderProvider = storeHolderProvider;
  }

  @Override
  public PurchaseDishLisPresenter get() {
    // Arguments go in constructor order: view, service, then StoreHolder, whose user id the
    // presenter reads at once.
    return new PurchaseDishLisPresenter(
        viewProvider.get(), serviceProvider.get(), storeHolderProvider.get());
  }

  public static PurchaseDishLisPresenter_Factory create(
      Provider<PurchaseDishLisContract.View> viewProvider,
      Provider<PurchaseService> serviceProvider,
      Provider<StoreHolder> storeHolderProvider) {
    return new PurchaseDishLisPresenter_Factory(viewProvider, serviceProvider, storeHolderProvider);
  }
}
