/*
 * Dagger module that keeps the view given to its constructor and provides it wherever
 * RevenueChartContract.View is injected.
 */
package com.galrovio.canboss.view.revenue;

import dagger.Provides;

@dagger.Module
public class RevenueChartPresenterModule {
    RevenueChartContract.View mView;
    public RevenueChartPresenterModule(RevenueChartContract.View view){
        mView = view;
    }
    @Provides
    RevenueChartContract.View provideRevenueChartContractView(){
        return mView;
    }
}
