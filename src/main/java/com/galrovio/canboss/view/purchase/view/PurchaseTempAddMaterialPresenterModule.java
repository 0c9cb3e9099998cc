/*
 * Keeps the add-material view passed in from the activity's onCreate and provides it as
 * PurchaseTempAddMaterialContract.View for the presenter's constructor.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.Module;
import dagger.Provides;

@Module
public class PurchaseTempAddMaterialPresenterModule {
    PurchaseTempAddMaterialContract.View mView;

    public PurchaseTempAddMaterialPresenterModule(PurchaseTempAddMaterialContract.View view) {
        mView = view;
    }

    @Provides
    PurchaseTempAddMaterialContract.View providePurchaseTempAddMaterialContractView() {
        return mView;
    }
}
