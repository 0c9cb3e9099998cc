/*
 * Dagger module that keeps the view handed in by the activity and supplies it wherever the
 * contract's View type is injected.
 */
package com.galrovio.canboss.view.cost.view.activity;

import dagger.Module;
import dagger.Provides;

@Module
public class CostAllStorePurchaseRatePresenterModule {
    CostAllStorePurchaseRateContract.View mView;
    public CostAllStorePurchaseRatePresenterModule(CostAllStorePurchaseRateContract.View view){
        mView = view;
    }
    @Provides
    CostAllStorePurchaseRateContract.View provideCostAllStorePurchaseRateContractView(){
        return mView;
    }
}
