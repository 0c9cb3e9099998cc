/*
 * A Dagger factory that builds a PurchaseSelectCheckerPresenter from a view provider and a
 * PurchaseService provider, both handed to it through the constructor or through create.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.api.PurchaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseSelectCheckerPresenter_Factory implements Factory<PurchaseSelectCheckerPresenter> {
  private final Provider<PurchaseSelectCheckerContract.View> viewProvider;

  private final Provider<PurchaseService> serviceProvider;

  public PurchaseSelectCheckerPresenter_Factory(
      Provider<PurchaseSelectCheckerContract.View> viewProvider,
      Provider<PurchaseService> serviceProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PurchaseSelectCheckerPresenter get() {
    // Each call asks both providers again and builds a new presenter, so this factory keeps no
    // shared instance.
    return new PurchaseSelectCheckerPresenter(viewProvider.get(), serviceProvider.get());
  }

  public static PurchaseSelectCheckerPresenter_Factory create(
      Provider<PurchaseSelectCheckerContract.View> viewProvider,
      Provider<PurchaseService> serviceProvider) {
    return new PurchaseSelectCheckerPresenter_Factory(viewProvider, serviceProvider);
  }
}
