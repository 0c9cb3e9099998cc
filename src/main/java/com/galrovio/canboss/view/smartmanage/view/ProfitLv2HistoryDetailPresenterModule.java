/*
 * Holds the view instance handed in by the activity and offers it as the Contract.View binding
 * that the presenter's constructor needs.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfitLv2HistoryDetailPresenterModule {

    ProfitLv2HistoryDetailContract.View mView;

    public ProfitLv2HistoryDetailPresenterModule(ProfitLv2HistoryDetailContract.View view) {
        mView = view;
    }

    @Provides
    ProfitLv2HistoryDetailContract.View provideProfitLv2HistoryDetailContractView() {
        return mView;
    }
}
