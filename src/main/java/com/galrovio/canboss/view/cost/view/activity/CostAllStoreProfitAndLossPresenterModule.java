/*
 * Dagger module that holds the view passed to its constructor and supplies it wherever the
 * contract's View is required, such as the presenter's constructor.
 */
package com.galrovio.canboss.view.cost.view.activity;

import dagger.Module;
import dagger.Provides;

@Module
public class CostAllStoreProfitAndLossPresenterModule {
    CostAllStoreProfitAndLossContract.View mView;

    public CostAllStoreProfitAndLossPresenterModule(CostAllStoreProfitAndLossContract.View view) {
        mView = view;
    }

    @Provides
    CostAllStoreProfitAndLossContract.View provideCostAllStoreProfitAndLossContractView(){
        return mView;
    }
}
