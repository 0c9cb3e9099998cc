/*
 * Dagger module that provides the confirm view passed to its constructor, so
 * PurchaseConfirmPresenter's constructor can receive it.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.Module;
import dagger.Provides;

/**
 * @描述: 申购单
 */
@Module
public class PurchaseConfirmPresenterModule {
    PurchaseConfirmContract.View mView;

    public PurchaseConfirmPresenterModule(PurchaseConfirmContract.View view){
        this.mView = view;
    }

    @Provides
    PurchaseConfirmContract.View providePurchaseConfirmContractView(){return mView;}
}
