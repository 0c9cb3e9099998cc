/*
 * Dagger module that keeps the history list view handed over when the component is built. It
 * supplies that view to the presenter constructor.
 */
package com.galrovio.canboss.view.inventory;

import dagger.Provides;

@dagger.Module
public class InventoryAllocationHistoryPresenterModule {

    InventoryAllocationHistoryContract.View mView;

    public InventoryAllocationHistoryPresenterModule(InventoryAllocationHistoryContract.View view) {
        mView = view;
    }

    @Provides
    InventoryAllocationHistoryContract.View provideInventoryAllocationHistoryContractView(){
        return mView;
    }
}
