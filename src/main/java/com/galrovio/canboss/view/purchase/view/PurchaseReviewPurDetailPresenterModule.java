/*
 * Dagger module that hands the screen's own View instance to the object graph, so the presenter's
 * constructor can receive it.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.Module;
import dagger.Provides;

@Module
public class PurchaseReviewPurDetailPresenterModule {

    public PurchaseReviewPurDetailPresenterModule(PurchaseReviewPurDetailContract.View view) {
        mView = view;
    }

    PurchaseReviewPurDetailContract.View mView;

    @Provides
    PurchaseReviewPurDetailContract.View providePurchaseReviewPurDetailContractView() {
        return mView;
    }
}
