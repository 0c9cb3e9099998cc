/*
 * Dagger module that offers the activity passed in at construction as the
 * GrossMarginRateDetailContract.View the presenter's constructor needs.
 */
package com.galrovio.canboss.view.cost.view.activity;

import dagger.Module;
import dagger.Provides;

@Module
public class GrossMarginRateDetailPresenterModule {
    GrossMarginRateDetailContract.View mView;

    public GrossMarginRateDetailPresenterModule(GrossMarginRateDetailContract.View view) {
        mView = view;
    }

    @Provides
    GrossMarginRateDetailContract.View provideGrossMarginRateDetailContractView() {
        return mView;
    }
}
