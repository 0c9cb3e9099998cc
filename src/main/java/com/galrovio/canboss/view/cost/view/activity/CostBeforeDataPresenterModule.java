/*
 * Dagger module that keeps the view handed in by the activity and supplies it for the contract's
 * View type.
 */
package com.galrovio.canboss.view.cost.view.activity;

import dagger.Module;
import dagger.Provides;

@Module
public class CostBeforeDataPresenterModule {
    CostBeforeDataContract.View mView;
    public CostBeforeDataPresenterModule(CostBeforeDataContract.View view){
        mView = view;
    }
    @Provides
    CostBeforeDataContract.View provideCostBeforeDataContractView(){
        return mView;
    }
}
