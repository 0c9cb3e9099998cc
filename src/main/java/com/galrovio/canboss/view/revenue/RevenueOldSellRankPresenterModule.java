/*
 * Holds the view passed in by the activity and provides it to the graph as the
 * RevenueOldSellRankContract.View that the presenter's constructor needs.
 */
package com.galrovio.canboss.view.revenue;

import dagger.Module;
import dagger.Provides;

@Module
public class RevenueOldSellRankPresenterModule {
    RevenueOldSellRankContract.View mView;

    public RevenueOldSellRankPresenterModule(RevenueOldSellRankContract.View mView) {
        this.mView = mView;
    }

    @Provides
    RevenueOldSellRankContract.View provideRevenueOldSellRankContractView() {
        return mView;
    }

}
