/*
 * Dagger module that hands the scattered-add view, given at construction, to the presenter's
 * injected constructor.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.Module;
import dagger.Provides;

@Module
public class PurchaseScatteredAddMaterialPresenterModule {
    PurchaseScatteredAddMaterialContract.View mView;

    public PurchaseScatteredAddMaterialPresenterModule(PurchaseScatteredAddMaterialContract.View mView) {
        this.mView = mView;
    }

    @Provides
    PurchaseScatteredAddMaterialContract.View providePurchaseScatteredAddMaterialContractView() {
        return this.mView;
    }
}
