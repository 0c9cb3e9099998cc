/*
 * Supplies the revenue screen's view object to the graph, returning the instance given to the
 * constructor each time it is asked.
 */
package com.galrovio.canboss.view.revenue;

import dagger.Module;
import dagger.Provides;

@Module
public class RevenuePresenterModule {
    RevenueContract.View mView;

    public RevenuePresenterModule(RevenueContract.View mView) {
        this.mView = mView;
    }

    @Provides
    RevenueContract.View provideRevenueContractView(){
        return mView;
    }



}
