/*
 * Holds the detail activity as the view and provides it to the graph for the presenter's
 * constructor.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.Module;
import dagger.Provides;

@Module
public class PurchaseOrderDetailPresenterModule {
    PurchaseOrderDetailContract.View mView;
    public PurchaseOrderDetailPresenterModule(PurchaseOrderDetailContract.View view) {
        mView = view;
    }
    @Provides
    PurchaseOrderDetailContract.View providePurchaseOrderDetailContractView(){
        return mView;
    }
}
