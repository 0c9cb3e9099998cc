/*
 * Dagger module that hands the view given at construction to anything needing a CostContract.View,
 * such as CostPresenter.
 */
package com.galrovio.canboss.view.cost.view;

import dagger.Module;
import dagger.Provides;

@Module
public class CostPresenterModule {
    CostContract.View mCostView;

    public CostPresenterModule(CostContract.View costView) {
        mCostView = costView;
    }

    @Provides
    CostContract.View providesCostContractView() {
        return mCostView;
    }

}
