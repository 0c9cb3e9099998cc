/*
 * Holds the view given at construction and hands it to the dependency graph for the presenter's
 * constructor.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.Module;
import dagger.Provides;

@Module
public class PurchaseMsgPendingCheckPresenterModule {
    PurchaseMsgPendingCheckContract.View mView;

    public PurchaseMsgPendingCheckPresenterModule(PurchaseMsgPendingCheckContract.View view) {
        mView = view;
    }

    /**
     * Returns the stored reference; a null one makes the factory's not-null check fail.
     */
    @Provides
    PurchaseMsgPendingCheckContract.View providePurchaseMsgPendingCheckContractView(){
        return mView;
    }
}
