/*
 * Dagger factory that builds a PurchaseAddDishPresenter in two steps: first the constructor with
 * the view, then field injection of PurchaseService.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.api.PurchaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseAddDishPresenter_Factory
        implements Factory<PurchaseAddDishPresenter> {
    private final Provider<PurchaseAddDishContract.View> viewProvider;

    private final Provider<PurchaseService> purchaseServiceProvider;

    public PurchaseAddDishPresenter_Factory(
            Provider<PurchaseAddDishContract.View> viewProvider,
            Provider<PurchaseService> purchaseServiceProvider) {
        this.viewProvider = viewProvider;
        this.purchaseServiceProvider = purchaseServiceProvider;
    }

    @Override
    public PurchaseAddDishPresenter get() {
        // Each get() builds a new presenter and asks both providers again, so whether instances
        // are shared depends on how those providers are scoped.
        PurchaseAddDishPresenter instance = new PurchaseAddDishPresenter(viewProvider.get());
        // Injection must follow construction, so purchaseService is still null inside the
        // presenter constructor and is set before the instance is returned.
        PurchaseAddDishPresenter_MembersInjector.injectPurchaseService(
                instance, purchaseServiceProvider.get());
        return instance;
    }

    public static PurchaseAddDishPresenter_Factory create(
            Provider<PurchaseAddDishContract.View> viewProvider,
            Provider<PurchaseService> purchaseServiceProvider) {
        return new PurchaseAddDishPresenter_Factory(viewProvider, purchaseServiceProvider);
    }

    /** Proxies {@link PurchaseAddDishPresenter#PurchaseAddDishPresenter} */
    public static PurchaseAddDishPresenter newPurchaseAddDishPresenter(
            PurchaseAddDishContract.View view) {
        // This path skips field injection, so the caller must set purchaseService before either
        // fetch method runs.
        return new PurchaseAddDishPresenter(view);
    }
}
