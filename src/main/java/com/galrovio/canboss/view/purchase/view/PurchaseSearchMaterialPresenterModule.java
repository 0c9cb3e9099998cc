/*
 * Keeps the view passed in by its creator and offers it as the View that the search presenter's
 * constructor needs.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.Module;
import dagger.Provides;

@Module
public class PurchaseSearchMaterialPresenterModule {
    PurchaseSearchMaterialContract.View mView;
    public PurchaseSearchMaterialPresenterModule(PurchaseSearchMaterialContract.View view){
        this.mView=view;
    }

    @Provides
    PurchaseSearchMaterialContract.View providePurchaseSearchMaterialContractView(){
        return mView;
    }
}
