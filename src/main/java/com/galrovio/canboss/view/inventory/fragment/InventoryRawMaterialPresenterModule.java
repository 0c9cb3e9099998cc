/*
 * Holds the view given at construction and hands it to Dagger as the
 * InventoryRawMaterialContract.View, so the presenter can receive it by injection.
 */
package com.galrovio.canboss.view.inventory.fragment;

import dagger.Provides;

@dagger.Module
public class InventoryRawMaterialPresenterModule {

    InventoryRawMaterialContract.View mView;

    public InventoryRawMaterialPresenterModule(InventoryRawMaterialContract.View view) {
        mView = view;
    }

    @Provides
    InventoryRawMaterialContract.View provideInventoryRawMaterialContractView() {
        return mView;
    }
}
