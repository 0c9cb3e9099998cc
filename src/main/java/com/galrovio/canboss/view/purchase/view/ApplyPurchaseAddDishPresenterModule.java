/*
 * Dagger module built with the activity, supplying it as the contract's View that the presenter's
 * constructor needs.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplyPurchaseAddDishPresenterModule {
    ApplyPurchaseAddDishContract.View mView;

    public ApplyPurchaseAddDishPresenterModule(ApplyPurchaseAddDishContract.View view) {
        mView=view;
    }

    @Provides
    ApplyPurchaseAddDishContract.View provideApplyPurchaseAddDishContractView(){
        return mView;
    }
}
