/*
 * Holds the view given at construction and supplies it to DI as the ProfitPriceAdjustContract.View
 * binding that the presenter's constructor receives.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfitPriceAdjustPresenterModule {
    ProfitPriceAdjustContract.View mView;

    public ProfitPriceAdjustPresenterModule(ProfitPriceAdjustContract.View view) {
        this.mView = view;
    }

    @Provides
    ProfitPriceAdjustContract.View provideProfitPriceAdjustContractView() {
        return mView;
    }
}
