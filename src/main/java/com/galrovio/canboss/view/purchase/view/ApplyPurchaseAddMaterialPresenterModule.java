/*
 * Dagger module that holds the activity's view and provides it to the graph, so the presenter's
 * constructor can receive it.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplyPurchaseAddMaterialPresenterModule {

    ApplyPurchaseAddMaterialContract.View mView;

    public ApplyPurchaseAddMaterialPresenterModule(ApplyPurchaseAddMaterialContract.View view) {
        mView = view;
    }

    @Provides
    ApplyPurchaseAddMaterialContract.View provideApplyPurchaseAddMaterialContractView() {
        return mView;
    }
}
