/*
 * Dagger module holding the purchase list view, so PurchaseDishLisPresenter's injected constructor
 * can receive that view.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.Module;
import dagger.Provides;

@Module
public class PurchaseDishLisPresenterModule {

    PurchaseDishLisContract.View mView;

    public PurchaseDishLisPresenterModule(PurchaseDishLisContract.View mView) {
        this.mView = mView;
    }

    @Provides
    PurchaseDishLisContract.View providePurchaseDishLisContractView() {
        return mView;
    }
}
