/*
 * Dagger module that keeps the view passed to its constructor and supplies it as the
 * ProfitActivateDetailContract.View binding that the presenter's injected constructor needs.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.Provides;

/**
 * 毛利激活详情页 Module
 */

@dagger.Module
public class ProfitActivateDetailPresenterModule {
    ProfitActivateDetailContract.View mView;

    public ProfitActivateDetailPresenterModule(ProfitActivateDetailContract.View mView) {
        this.mView = mView;
    }

    @Provides
    ProfitActivateDetailContract.View provideProfitActivateDetailContractView() {
        return mView;
    }
}
