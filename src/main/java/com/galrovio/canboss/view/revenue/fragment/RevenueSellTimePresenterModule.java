/*
 * Holds the view given at construction and supplies it wherever RevenueSellTimeContract.View is
 * needed, such as the presenter's constructor.
 */
package com.galrovio.canboss.view.revenue.fragment;

import dagger.Module;
import dagger.Provides;

@Module
public class RevenueSellTimePresenterModule {

    RevenueSellTimeContract.View mView;

    public RevenueSellTimePresenterModule(RevenueSellTimeContract.View mView) {
        this.mView = mView;
    }

    @Provides
    RevenueSellTimeContract.View provideRevenueMothSellContractView(){
        return mView;
    }
}
