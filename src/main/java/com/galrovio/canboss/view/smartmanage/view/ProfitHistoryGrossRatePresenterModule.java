/*
 * Dagger module holding the history activity passed in at construction and providing it as the
 * contract View that the presenter's constructor takes.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfitHistoryGrossRatePresenterModule {

    ProfitHistoryGrossRateContract.View mView;

    public ProfitHistoryGrossRatePresenterModule(ProfitHistoryGrossRateContract.View view) {
        mView = view;
    }

    @Provides
    ProfitHistoryGrossRateContract.View provideProfitHistoryGrossRateContractView() {
        return mView;
    }
}
