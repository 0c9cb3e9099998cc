/*
 * Holds the screen instance given to its constructor and hands it to the injection graph wherever
 * PurchaseMaterialsLisContract.View is needed, such as the presenter's constructor.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.Module;
import dagger.Provides;

@Module
public class PurchaseMaterialsLisPresenterModule {
    PurchaseMaterialsLisContract.View mView;

    public PurchaseMaterialsLisPresenterModule(PurchaseMaterialsLisContract.View view) {
        mView = view;
    }

    @Provides
    PurchaseMaterialsLisContract.View providePurchaseMaterialsLisContractView() {
        return mView;
    }
}
