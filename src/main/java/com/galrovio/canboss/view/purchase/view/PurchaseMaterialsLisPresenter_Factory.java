/*
 * Builds a PurchaseMaterialsLisPresenter from a view provider and a service provider each time get
 * is called.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.api.PurchaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseMaterialsLisPresenter_Factory implements Factory<PurchaseMaterialsLisPresenter> {
  private final Provider<PurchaseMaterialsLisContract.View> viewProvider;

  private final Provider<PurchaseService> serviceProvider;

  public PurchaseMaterialsLisPresenter_Factory(
      Provider<PurchaseMaterialsLisContract.View> viewProvider,
      Provider<PurchaseService> serviceProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PurchaseMaterialsLisPresenter get() {
    // Nothing is cached. Every get asks both providers again and constructs a new presenter, so
    // any single-instance behaviour must come from whatever wraps this factory.
    return new PurchaseMaterialsLisPresenter(viewProvider.get(), serviceProvider.get());
  }

  public static PurchaseMaterialsLisPresenter_Factory create(
      Provider<PurchaseMaterialsLisContract.View> viewProvider,
      Provider<PurchaseService> serviceProvider) {
    return new PurchaseMaterialsLisPresenter_Factory(viewProvider, serviceProvider);
  }
}
