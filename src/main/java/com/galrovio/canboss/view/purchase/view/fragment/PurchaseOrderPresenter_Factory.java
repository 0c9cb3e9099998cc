/*
 * Builds a new PurchaseOrderPresenter on every get call from a view and a PurchaseService, each
 * pulled from its provider at that moment. create only pairs the two providers into a factory.
 */
package com.galrovio.canboss.view.purchase.view.fragment;

import com.galrovio.canboss.model.api.PurchaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseOrderPresenter_Factory implements Factory<PurchaseOrderPresenter> {
    private final Provider<PurchaseOrderContract.View> viewProvider;

    private final Provider<PurchaseService> serviceProvider;

    public PurchaseOrderPresenter_Factory(Provider<PurchaseOrderContract.View> viewProvider, Provider<PurchaseService> serviceProvider) {
        this.viewProvider = viewProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public PurchaseOrderPresenter get() {
        // Arguments follow the presenter constructor, view first and service second. No instance
        // is cached, so every call yields a fresh presenter.
        return new PurchaseOrderPresenter(viewProvider.get(), serviceProvider.get());
    }

    public static PurchaseOrderPresenter_Factory create(Provider<PurchaseOrderContract.View> viewProvider, Provider<PurchaseService> serviceProvider) {
        return new PurchaseOrderPresenter_Factory(viewProvider, serviceProvider);
    }
}
