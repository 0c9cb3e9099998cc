/*
 * Sets the presenter's package-private purchaseService field, the only field marked for injection
 * there. injectMembers fetches a service from the provider on each call, while the static
 * injectPurchaseService lets the factory assign a service it has already fetched.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.api.PurchaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseMsgPendingCheckPresenter_MembersInjector implements MembersInjector<PurchaseMsgPendingCheckPresenter> {
  private final Provider<PurchaseService> purchaseServiceProvider;

  public PurchaseMsgPendingCheckPresenter_MembersInjector(Provider<PurchaseService> purchaseServiceProvider) {  
    this.purchaseServiceProvider = purchaseServiceProvider;
  }

  public static MembersInjector<PurchaseMsgPendingCheckPresenter> create(Provider<PurchaseService> purchaseServiceProvider) {  
      return new PurchaseMsgPendingCheckPresenter_MembersInjector(purchaseServiceProvider);
  }

  @Override
  public void injectMembers(PurchaseMsgPendingCheckPresenter instance) {  
    injectPurchaseService(instance, purchaseServiceProvider.get());
  }

  public static void injectPurchaseService(PurchaseMsgPendingCheckPresenter instance, PurchaseService purchaseService) {  
    // Plain field write; calling it again replaces the earlier service.
    instance.purchaseService = purchaseService;
  }
}
