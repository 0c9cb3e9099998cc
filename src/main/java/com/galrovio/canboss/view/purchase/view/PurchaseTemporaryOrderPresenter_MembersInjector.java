/*
 * Sets the presenter's purchaseService field from a provider. The presenter factory calls
 * injectPurchaseService directly after it constructs an instance.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.api.PurchaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseTemporaryOrderPresenter_MembersInjector
    implements MembersInjector<PurchaseTemporaryOrderPresenter> {
  private final Provider<PurchaseService> purchaseServiceProvider;

  public PurchaseTemporaryOrderPresenter_MembersInjector(
      Provider<PurchaseService> purchaseServiceProvider) {
    this.purchaseServiceProvider = purchaseServiceProvider;
  }

  public static MembersInjector<PurchaseTemporaryOrderPresenter> create(
      Provider<PurchaseService> purchaseServiceProvider) {
    return new PurchaseTemporaryOrderPresenter_MembersInjector(purchaseServiceProvider);
  }

  @Override
  public void injectMembers(PurchaseTemporaryOrderPresenter instance) {
    injectPurchaseService(instance, purchaseServiceProvider.get());
  }

  public static void injectPurchaseService(
      PurchaseTemporaryOrderPresenter instance, PurchaseService purchaseService) {
    // Assigns the field directly, which works only because purchaseService is non-private and in
    // the same package.
    instance.purchaseService = purchaseService;
  }
}
