/*
 * Dagger module that carries the activity, as the contract View, into the component graph, so that
 * the presenter's @Inject constructor can receive it.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.Module;
import dagger.Provides;

@Module
public class PurchaseDetailHistoryPresenterModule {

    PurchaseDetailHistoryContract.View mView;

    public PurchaseDetailHistoryPresenterModule(PurchaseDetailHistoryContract.View view) {
        mView = view;
    }

    @Provides
    PurchaseDetailHistoryContract.View providePurchaseDetailHistoryContractView() {
        // Returns the instance passed to the constructor, so every request for the View gets that
        // same activity.
        return mView;
    }
}
