/*
 * Holds the view the activity passes in and returns it as the contract view, which is how the
 * presenter's constructor receives that activity.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.Module;
import dagger.Provides;

/**
 * 自购详情视图
 */
@Module
public class PurchaseTemporaryOrderPresenterModule {
    PurchaseTemporaryOrderContract.View mView;

    public PurchaseTemporaryOrderPresenterModule(PurchaseTemporaryOrderContract.View view) {
        mView = view;
    }

    @Provides
    PurchaseTemporaryOrderContract.View providePurchaseTemporaryOrderContractView() {
        return mView;
    }
}
