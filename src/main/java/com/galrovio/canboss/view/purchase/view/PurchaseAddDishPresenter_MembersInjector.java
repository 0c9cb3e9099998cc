/*
 * Dagger members injector that writes PurchaseService into the presenter's package-visible field.
 * It does this for an existing instance through injectMembers, or through the static
 * injectPurchaseService that the presenter factory calls after construction.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.api.PurchaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseAddDishPresenter_MembersInjector
        implements MembersInjector<PurchaseAddDishPresenter> {
    private final Provider<PurchaseService> purchaseServiceProvider;

    public PurchaseAddDishPresenter_MembersInjector(
            Provider<PurchaseService> purchaseServiceProvider) {
        this.purchaseServiceProvider = purchaseServiceProvider;
    }

    public static MembersInjector<PurchaseAddDishPresenter> create(
            Provider<PurchaseService> purchaseServiceProvider) {
        return new PurchaseAddDishPresenter_MembersInjector(purchaseServiceProvider);
    }

    @Override
    public void injectMembers(PurchaseAddDishPresenter instance) {
        // Takes a value from the provider on each call, so injecting the same presenter twice can
        // replace its service.
        injectPurchaseService(instance, purchaseServiceProvider.get());
    }

    public static void injectPurchaseService(
            PurchaseAddDishPresenter instance, PurchaseService purchaseService) {
        instance.purchaseService = purchaseService;
    }
}
