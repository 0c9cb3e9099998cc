/*
 * Dagger module that keeps the success view passed to its constructor and provides it as the
 * contract View binding.
 */
package com.galrovio.canboss.view.inventory;

import dagger.Module;
import dagger.Provides;

@Module
public class InventoryAllocationSuccessPresenterModule {

    InventoryAllocationSuccessContract.View mView;

    public InventoryAllocationSuccessPresenterModule(InventoryAllocationSuccessContract.View view) {
        this.mView = view;
    }

    @Provides
    InventoryAllocationSuccessContract.View provideInventoryAllocationSuccessContractView() {
        return mView;
    }
}
