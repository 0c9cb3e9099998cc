/*
 * Holds the view given at construction and provides it as the PurchaseTemporaryContract.View, so
 * injection can pass it to a presenter that needs one.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.Module;
import dagger.Provides;

@Module
public class PurchaseTemporaryPresenterModule {
    PurchaseTemporaryContract.View mView;

    public PurchaseTemporaryPresenterModule(PurchaseTemporaryContract.View view) {
        mView = view;
    }

    @Provides
    PurchaseTemporaryContract.View providePurchaseTemporaryContractView() {
        return mView;
    }
}
