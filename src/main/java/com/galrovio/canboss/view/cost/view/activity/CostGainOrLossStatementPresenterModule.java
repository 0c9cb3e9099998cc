/*
 * Supplies the view it was built with, so the presenter's constructor receives the activity that
 * created the module.
 */
package com.galrovio.canboss.view.cost.view.activity;

import dagger.Module;
import dagger.Provides;

@Module
public class CostGainOrLossStatementPresenterModule {
    CostGainOrLossStatementContract.View mView;

    public CostGainOrLossStatementPresenterModule(CostGainOrLossStatementContract.View view) {
        this.mView = view;
    }

    @Provides
    CostGainOrLossStatementContract.View provideCostGainOrLossStatementContractView() {
        return mView;
    }
}
