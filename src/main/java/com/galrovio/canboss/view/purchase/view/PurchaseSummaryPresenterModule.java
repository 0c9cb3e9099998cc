/*
 * Holds the view handed in by the activity and provides it to the component as
 * PurchaseSummaryContract.View, so the presenter's constructor can receive it.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.Module;
import dagger.Provides;

@Module
public class PurchaseSummaryPresenterModule {
    PurchaseSummaryContract.View mView;

    public PurchaseSummaryPresenterModule(PurchaseSummaryContract.View view) {
        mView = view;
    }

    @Provides
    PurchaseSummaryContract.View providePurchaseSummaryContractView() {
        return mView;
    }
}
