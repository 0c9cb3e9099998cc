/*
 * Dagger module that carries the activity given at construction and provides it as the contract
 * View that the presenter's constructor needs. One module is created per activity instance.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfitGrossRateOptimizeNoticePresenterModule {


    ProfitGrossRateOptimizeNoticeContract.View mView;

    public ProfitGrossRateOptimizeNoticePresenterModule(ProfitGrossRateOptimizeNoticeContract.View
                                                                view) {
        mView = view;
    }

    @Provides
    ProfitGrossRateOptimizeNoticeContract.View
    provideProfitGrossRateOptimizeNoticeContractView() {
        return mView;
    }
}
