/*
 * Dagger module that keeps the view given to its constructor and hands out that same instance
 * whenever the graph asks for the contract's view type.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplyPurchaseSearchMaterialPresenterModule {

    ApplyPurchaseSearchMaterialContract.View mView;

    public ApplyPurchaseSearchMaterialPresenterModule(ApplyPurchaseSearchMaterialContract.View view) {
        mView = view;
    }

    @Provides
    ApplyPurchaseSearchMaterialContract.View provideApplyPurchaseSearchMaterialContractView() {
        return mView;
    }
}
