/*
 * Holds the view passed in by the activity and provides it so the presenter's constructor can
 * receive it.
 */
package com.galrovio.canboss.view.cost.view.activity;

import dagger.Module;
import dagger.Provides;

@Module
public class BossGrossMarginRatePresenterModule {
    BossGrossMarginRateContract.View mView;

    public BossGrossMarginRatePresenterModule(BossGrossMarginRateContract.View mView) {
        this.mView = mView;
    }

    @Provides BossGrossMarginRateContract.View provideBossGrossMarginRateContractView(){
        return mView;
    }
}
