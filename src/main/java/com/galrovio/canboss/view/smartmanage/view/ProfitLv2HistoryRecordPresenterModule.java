/*
 * Holds the view instance handed in by the history activity and offers it as the Contract.View
 * binding that the presenter's constructor needs.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfitLv2HistoryRecordPresenterModule {

    ProfitLv2HistoryRecordContract.View mView;

    public ProfitLv2HistoryRecordPresenterModule(ProfitLv2HistoryRecordContract.View view) {
        mView = view;
    }

    @Provides
    ProfitLv2HistoryRecordContract.View provideProfitLv2HistoryRecordContractView() {
        return mView;
    }
}
