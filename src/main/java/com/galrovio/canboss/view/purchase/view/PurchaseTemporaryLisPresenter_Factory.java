/*
 * Dagger factory that builds the presenter. get first passes the view to the constructor and then
 * sets the service field through the presenter's members injector. The static
 * newPurchaseTemporaryLisPresenter only runs the constructor and leaves the service unset.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.api.PurchaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseTemporaryLisPresenter_Factory
    implements Factory<PurchaseTemporaryLisPresenter> {
  private final Provider<PurchaseTemporaryLisContract.View> viewProvider;

  private final Provider<PurchaseService> purchaseServiceProvider;

  public PurchaseTemporaryLisPresenter_Factory(
      Provider<PurchaseTemporaryLisContract.View> viewProvider,
      Provider<PurchaseService> purchaseServiceProvider) {
    this.viewProvider = viewProvider;
    this.purchaseServiceProvider = purchaseServiceProvider;
  }

  @Override
  public PurchaseTemporaryLisPresenter get() {
    // The service must be injected after construction because it is a field, not a constructor
    // parameter.
    PurchaseTemporaryLisPresenter instance = new PurchaseTemporaryLisPresenter(viewProvider.get());
    PurchaseTemporaryLisPresenter_MembersInjector.injectPurchaseService(
        instance, purchaseServiceProvider.get());
    return instance;
  }

  public static PurchaseTemporaryLisPresenter_Factory create(
      Provider<PurchaseTemporaryLisContract.View> viewProvider,
      Provider<PurchaseService> purchaseServiceProvider) {
    return new PurchaseTemporaryLisPresenter_Factory(viewProvider, purchaseServiceProvider);
  }

  public static PurchaseTemporaryLisPresenter newPurchaseTemporaryLisPresenter(
      PurchaseTemporaryLisContract.View view) {
    return new PurchaseTemporaryLisPresenter(view);
  }
}
