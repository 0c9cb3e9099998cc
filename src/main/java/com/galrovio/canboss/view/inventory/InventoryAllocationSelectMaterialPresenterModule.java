/*
 * Dagger module that keeps the view passed at construction and supplies it wherever the contract's
 * View is injected, such as the presenter constructor.
 */
package com.galrovio.canboss.view.inventory;

import dagger.Module;
import dagger.Provides;

@Module
public class InventoryAllocationSelectMaterialPresenterModule {
    InventoryAllocationSelectMaterialContract.View mView;

    public InventoryAllocationSelectMaterialPresenterModule(InventoryAllocationSelectMaterialContract.View mView) {
        this.mView = mView;
    }

    @Provides
    InventoryAllocationSelectMaterialContract.View provideInventoryAllocationSelectMaterialContractView(){
        return mView;
    }


}
