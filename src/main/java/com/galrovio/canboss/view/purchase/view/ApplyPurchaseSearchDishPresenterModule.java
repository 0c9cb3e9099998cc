/*
 * Dagger module that holds the search-dish view passed in at construction and provides it to the
 * presenter's injected constructor.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplyPurchaseSearchDishPresenterModule {
    ApplyPurchaseSearchDishContract.View mView;

    public ApplyPurchaseSearchDishPresenterModule(
            ApplyPurchaseSearchDishContract.View view) {
        mView = view;
    }

    @Provides
    ApplyPurchaseSearchDishContract.View provideApplyPurchaseSearchDishContractView() {
        return mView;
    }
}
