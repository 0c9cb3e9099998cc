/*
 * Dagger factory for the module's View binding. Both get and the static proxy call
 * providePurchaseReviewPurDetailContractView. Through Preconditions.checkNotNull, both reject a
 * null result with a NullPointerException carrying the message shown.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseReviewPurDetailPresenterModule_ProvidePurchaseReviewPurDetailContractViewFactory implements Factory<PurchaseReviewPurDetailContract.View> {
    /**
     * This is the module whose stored View is returned. It is fixed at construction.
     */
    private final PurchaseReviewPurDetailPresenterModule module;

    public PurchaseReviewPurDetailPresenterModule_ProvidePurchaseReviewPurDetailContractViewFactory(
            PurchaseReviewPurDetailPresenterModule module) {
        this.module = module;
    }

    /**
     * Returns whatever the module holds on each call, so every caller gets the instance that was
     * passed to the module's constructor.
     */
    @Override
    public PurchaseReviewPurDetailContract.View get() {
        return Preconditions.checkNotNull(
                module.providePurchaseReviewPurDetailContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PurchaseReviewPurDetailPresenterModule_ProvidePurchaseReviewPurDetailContractViewFactory create(
            PurchaseReviewPurDetailPresenterModule module) {
        return new PurchaseReviewPurDetailPresenterModule_ProvidePurchaseReviewPurDetailContractViewFactory(module);
    }

    /**
     * Static form of get for callers that have a module instance but no factory. It applies the
     * same null check.
     */
    public static PurchaseReviewPurDetailContract.View proxyProvidePurchaseReviewPurDetailContractView(
            PurchaseReviewPurDetailPresenterModule instance) {
        return Preconditions.checkNotNull(
                instance.providePurchaseReviewPurDetailContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
