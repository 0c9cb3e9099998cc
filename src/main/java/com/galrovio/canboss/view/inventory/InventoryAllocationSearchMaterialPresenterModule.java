/*
 * Dagger module that holds the view passed to its constructor and supplies it wherever the search
 * presenter graph asks for the contract's View. This lets the presenter's constructor get the
 * activity without the activity being built by Dagger.
 */
package com.galrovio.canboss.view.inventory;

import dagger.Provides;

@dagger.Module
public class InventoryAllocationSearchMaterialPresenterModule {

    InventoryAllocationSearchMaterialContract.View mView;

    public InventoryAllocationSearchMaterialPresenterModule(InventoryAllocationSearchMaterialContract.View view) {
        mView = view;
    }

    @Provides
    InventoryAllocationSearchMaterialContract.View provideInventoryAllocationSearchMaterialContractView() {
        return mView;
    }
}
