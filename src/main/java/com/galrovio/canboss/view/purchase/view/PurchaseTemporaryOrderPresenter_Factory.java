/*
 * Builds presenters in two steps: the constructor receives the view, then the service field is
 * assigned through the members injector. newPurchaseTemporaryOrderPresenter runs only the
 * constructor, so a presenter made that way has no service until it is injected separately.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.api.PurchaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseTemporaryOrderPresenter_Factory
    implements Factory<PurchaseTemporaryOrderPresenter> {
  private final Provider<PurchaseTemporaryOrderContract.View> viewProvider;

  private final Provider<PurchaseService> purchaseServiceProvider;

  public PurchaseTemporaryOrderPresenter_Factory(
      Provider<PurchaseTemporaryOrderContract.View> viewProvider,
      Provider<PurchaseService> purchaseServiceProvider) {
    this.viewProvider = viewProvider;
    this.purchaseServiceProvider = purchaseServiceProvider;
  }

  @Override
  public PurchaseTemporaryOrderPresenter get() {
    // Each get produces a new presenter and pulls a fresh value from both providers.
    PurchaseTemporaryOrderPresenter instance = new PurchaseTemporaryOrderPresenter(viewProvider.get());
    // The service is set only after construction, which is why the presenter's constructor cannot
    // use it.
    PurchaseTemporaryOrderPresenter_MembersInjector.injectPurchaseService(instance, purchaseServiceProvider.get());
    return instance;
  }

  public static PurchaseTemporaryOrderPresenter_Factory create(
      Provider<PurchaseTemporaryOrderContract.View> viewProvider,
      Provider<PurchaseService> purchaseServiceProvider) {
    return new PurchaseTemporaryOrderPresenter_Factory(viewProvider, purchaseServiceProvider);
  }

  /** Proxies {@link PurchaseTemporaryOrderPresenter#PurchaseTemporaryOrderPresenter(PurchaseTemporaryOrderContract.View)}. */
  public static PurchaseTemporaryOrderPresenter newPurchaseTemporaryOrderPresenter(
      PurchaseTemporaryOrderContract.View view) {
    return new PurchaseTemporaryOrderPresenter(view);
  }
}
