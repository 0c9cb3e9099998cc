/*
 * Supplies the fragment that built it as the PurchaseOrderContract.View, which the component
 * passes into the presenter's constructor.
 */
package com.galrovio.canboss.view.purchase.view.fragment;

import dagger.Module;
import dagger.Provides;

@Module
public class PurchaseOrderPresenterModule {
    PurchaseOrderContract.View mView;
    public PurchaseOrderPresenterModule(PurchaseOrderContract.View view){
        this.mView = view;

    }

    @Provides
    PurchaseOrderContract.View providePurchaseOrderContractView(){
        return mView;
    }
}
