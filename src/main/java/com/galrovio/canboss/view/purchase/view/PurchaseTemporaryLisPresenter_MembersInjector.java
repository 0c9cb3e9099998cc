/*
 * Sets the presenter's PurchaseService field from a provider, either through injectMembers or the
 * static injectPurchaseService.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.api.PurchaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseTemporaryLisPresenter_MembersInjector
    implements MembersInjector<PurchaseTemporaryLisPresenter> {
  private final Provider<PurchaseService> purchaseServiceProvider;

  public PurchaseTemporaryLisPresenter_MembersInjector(
      Provider<PurchaseService> purchaseServiceProvider) {
    this.purchaseServiceProvider = purchaseServiceProvider;
  }

  public static MembersInjector<PurchaseTemporaryLisPresenter> create(
      Provider<PurchaseService> purchaseServiceProvider) {
    return new PurchaseTemporaryLisPresenter_MembersInjector(purchaseServiceProvider);
  }

  @Override
  public void injectMembers(PurchaseTemporaryLisPresenter instance) {
    injectPurchaseService(instance, purchaseServiceProvider.get());
  }

  public static void injectPurchaseService(
      PurchaseTemporaryLisPresenter instance, PurchaseService purchaseService) {
    // The field is package-visible so this class in the same package can assign it.
    instance.purchaseService = purchaseService;
  }
}
