/*
 * Holds the view passed in at construction and supplies it to Dagger as the contract View, so the
 * presenter's constructor can receive the activity.
 */
package com.galrovio.canboss.view.cost.view.activity;

import dagger.Module;
import dagger.Provides;

@Module
public class CostSingleStorePurchaseRatePresenterModule {
    CostSingleStorePurchaseRateContract.View mView;

    public CostSingleStorePurchaseRatePresenterModule(CostSingleStorePurchaseRateContract.View view) {
        mView = view;
    }

    @Provides
    CostSingleStorePurchaseRateContract.View provideCostSingleStorePurchaseRateContractView(){
        return mView;
    }
}
