/*
 * Dagger factory that builds PurchaseReviewPurDetailPresenter from a View provider and a
 * PurchaseService provider.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.api.PurchaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseReviewPurDetailPresenter_Factory implements Factory<PurchaseReviewPurDetailPresenter> {
    private final Provider<PurchaseReviewPurDetailContract.View> viewProvider;
    private final Provider<PurchaseService> serviceProvider;

    public PurchaseReviewPurDetailPresenter_Factory(Provider<PurchaseReviewPurDetailContract.View> viewProvider, Provider<PurchaseService> serviceProvider) {
        this.viewProvider = viewProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public PurchaseReviewPurDetailPresenter get() {
        return new PurchaseReviewPurDetailPresenter(viewProvider.get(), serviceProvider.get());
    }

    /**
     * Same as calling the constructor with the two providers.
     */
    public static PurchaseReviewPurDetailPresenter_Factory create(Provider<PurchaseReviewPurDetailContract.View> viewProvider, Provider<PurchaseService> serviceProvider) {
        return new PurchaseReviewPurDetailPresenter_Factory(viewProvider, serviceProvider);
    }
}
