/*
 * Dagger module that gives the add-dish view passed to its constructor to the graph, so the
 * presenter's constructor can receive it.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.Module;
import dagger.Provides;

@Module
public class PurchaseAddDishPresenterModule {

    PurchaseAddDishContract.View mView;

    public  PurchaseAddDishPresenterModule( PurchaseAddDishContract.View view){
        this.mView = view;
    }
   @Provides
    PurchaseAddDishContract.View providePurchaseAddDishContractView(){ return  mView;}
}
