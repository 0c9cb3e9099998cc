/*
 * Dagger module that stores the view it is constructed with and returns it as the
 * ProfitDishAdjustNoticeContract.View binding needed by the presenter.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.Provides;

/**
 * 菜品调价通知 presenterModule
 */

@dagger.Module
public class ProfitDishAdjustNoticePresenterModule {
    ProfitDishAdjustNoticeContract.View mView;

    public ProfitDishAdjustNoticePresenterModule(ProfitDishAdjustNoticeContract.View mView) {
        this.mView = mView;
    }

    @Provides
    ProfitDishAdjustNoticeContract.View provideProfitDishAdjustNoticeContractView() {
        return mView;
    }
}
