/*
 * Dagger module that hands the view given at construction to the presenter's injected constructor.
 */
package com.galrovio.canboss.view.revenue;

import dagger.Module;
import dagger.Provides;

@Module
public class RevenueMemberRechargePresenterModule {
    RevenueMemberRechargeContract.View mView;

    public RevenueMemberRechargePresenterModule(RevenueMemberRechargeContract.View mView) {
        this.mView = mView;
    }


    @Provides
    RevenueMemberRechargeContract.View provideRevenueMemberRechargeContractView(){
        return mView;
    }
}
