/*
 * Dagger module that hands the activity given at construction to the presenter as its
 * GrossMarginRateContract.View.
 */
package com.galrovio.canboss.view.cost.view.activity;

import dagger.Module;
import dagger.Provides;

@Module
public class GrossMarginRatePresenterModule {
    GrossMarginRateContract.View mView;

    public GrossMarginRatePresenterModule(GrossMarginRateContract.View view) {
        mView = view;
    }

    @Provides
    GrossMarginRateContract.View provideGrossMarginRateContractView() {
        return mView;
    }
}
