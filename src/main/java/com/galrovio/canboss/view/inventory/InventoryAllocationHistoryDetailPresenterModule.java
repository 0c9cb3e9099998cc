/*
 * Dagger module that holds the view given when the activity builds its component. It supplies that
 * view wherever the detail contract view is injected, including the presenter constructor.
 */
package com.galrovio.canboss.view.inventory;

import dagger.Provides;

@dagger.Module
public class InventoryAllocationHistoryDetailPresenterModule {

    InventoryAllocationHistoryDetailContract.View mView;

    public InventoryAllocationHistoryDetailPresenterModule(InventoryAllocationHistoryDetailContract.View view) {
        mView = view;
    }

    @Provides
    InventoryAllocationHistoryDetailContract.View provideInventoryAllocationHistoryDetailContractView(){
        return mView;
    }
}
