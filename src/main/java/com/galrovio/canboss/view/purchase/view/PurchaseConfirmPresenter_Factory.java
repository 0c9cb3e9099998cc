/*
 * Dagger factory that builds a PurchaseConfirmPresenter by constructor injection alone, taking the
 * view and PurchaseService from its two providers.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.api.PurchaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseConfirmPresenter_Factory
        implements Factory<PurchaseConfirmPresenter> {
    private final Provider<PurchaseConfirmContract.View> viewProvider;

    private final Provider<PurchaseService> serviceProvider;

    public PurchaseConfirmPresenter_Factory(
            Provider<PurchaseConfirmContract.View> viewProvider,
            Provider<PurchaseService> serviceProvider) {
        this.viewProvider = viewProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public PurchaseConfirmPresenter get() {
        // Each call asks both providers again and returns a new presenter; no field injection
        // follows, because the presenter takes everything through its constructor.
        return new PurchaseConfirmPresenter(viewProvider.get(), serviceProvider.get());
    }

    public static PurchaseConfirmPresenter_Factory create(
            Provider<PurchaseConfirmContract.View> viewProvider,
            Provider<PurchaseService> serviceProvider) {
        return new PurchaseConfirmPresenter_Factory(viewProvider, serviceProvider);
    }
}
