/*
 * Keeps the view passed in by the activity and offers it as the View that the checker presenter
 * needs.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.Module;
import dagger.Provides;

@Module
public class PurchaseSelectCheckerPresenterModule {
    PurchaseSelectCheckerContract.View mView;
    public PurchaseSelectCheckerPresenterModule(PurchaseSelectCheckerContract.View view){
        this.mView=view;
    }
    @Provides
    PurchaseSelectCheckerContract.View providePurchaseSelectCheckerContractView(){
        return mView;
    }
}
