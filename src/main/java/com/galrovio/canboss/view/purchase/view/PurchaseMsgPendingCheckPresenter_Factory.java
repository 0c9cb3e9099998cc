/*
 * Builds the pending-check presenter in two steps: the constructor receives the view from one
 * provider, then the members-injector helper assigns purchaseService from the other. Each get asks
 * both providers and returns a new presenter.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.api.PurchaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseMsgPendingCheckPresenter_Factory implements Factory<PurchaseMsgPendingCheckPresenter> {
  private final Provider<PurchaseMsgPendingCheckContract.View> viewProvider;

  private final Provider<PurchaseService> purchaseServiceProvider;

  public PurchaseMsgPendingCheckPresenter_Factory(
      Provider<PurchaseMsgPendingCheckContract.View> viewProvider,
      Provider<PurchaseService> purchaseServiceProvider) {
    this.viewProvider = viewProvider;
    this.purchaseServiceProvider = purchaseServiceProvider;
  }

  @Override
  public PurchaseMsgPendingCheckPresenter get() {
    // The service is assigned only after construction, so the presenter's constructor must never
    // rely on purchaseService.
    PurchaseMsgPendingCheckPresenter instance = new PurchaseMsgPendingCheckPresenter(viewProvider.get());
    PurchaseMsgPendingCheckPresenter_MembersInjector.injectPurchaseService(instance, purchaseServiceProvider.get());
    return instance;
  }

  public static PurchaseMsgPendingCheckPresenter_Factory create(
      Provider<PurchaseMsgPendingCheckContract.View> viewProvider,
      Provider<PurchaseService> purchaseServiceProvider) {
    return new PurchaseMsgPendingCheckPresenter_Factory(viewProvider, purchaseServiceProvider);
  }

  /** Proxies {@link PurchaseMsgPendingCheckPresenter#PurchaseMsgPendingCheckPresenter(PurchaseMsgPendingCheckContract.View)} */
  public static PurchaseMsgPendingCheckPresenter newPurchaseMsgPendingCheckPresenter(PurchaseMsgPendingCheckContract.View view) {
    // Runs only the constructor, so purchaseService stays null until injectPurchaseService is
    // applied to the result.
    return new PurchaseMsgPendingCheckPresenter(view);
  }
}
