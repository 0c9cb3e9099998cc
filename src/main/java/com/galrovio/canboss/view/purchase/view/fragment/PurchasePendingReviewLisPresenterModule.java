/*
 * Dagger module that hands the view given to its constructor to the graph, so the presenter can
 * receive it by injection.
 */
package com.galrovio.canboss.view.purchase.view.fragment;

import dagger.Module;
import dagger.Provides;

@Module
public class PurchasePendingReviewLisPresenterModule {
    PurchasePendingReviewLisContract.View mView;

    public PurchasePendingReviewLisPresenterModule(PurchasePendingReviewLisContract.View mView) {
        this.mView = mView;
    }

    @Provides
    PurchasePendingReviewLisContract.View providePurchasePendingReviewLisContractView() {
        return mView;
    }
}
