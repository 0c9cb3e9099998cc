/*
 * Dagger module that holds the activity passed in its constructor and supplies it as the
 * contract's View.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.Module;
import dagger.Provides;

/**
 * Describe: presenter里的Module层
 */
@Module
public class PurchaseTemporaryLisPresenterModule {

    PurchaseTemporaryLisContract.View mView;

    public PurchaseTemporaryLisPresenterModule(PurchaseTemporaryLisContract.View view) {
        mView = view;
    }

    @Provides
    PurchaseTemporaryLisContract.View providePurchaseTemporaryLisContractView() {
        return mView;
    }
}
