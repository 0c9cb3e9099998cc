/*
 * Dagger module that holds the activity and hands it out as the contract view, so the presenter
 * can receive it through constructor injection.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.Module;
import dagger.Provides;

@Module
public class PurchaseHistoryPresenterModule {
    PurchaseHistoryContract.View mView;

    public PurchaseHistoryPresenterModule(PurchaseHistoryContract.View view) {
        mView = view;
    }

    @Provides
    PurchaseHistoryContract.View providePurchaseHistoryContractView() {
        return mView;
    }
}
