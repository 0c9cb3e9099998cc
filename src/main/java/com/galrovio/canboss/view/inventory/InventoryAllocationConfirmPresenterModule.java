/*
 * Dagger module that hands the confirm screen's view, given at construction, to the object graph
 * so the confirm presenter can receive it.
 */
package com.galrovio.canboss.view.inventory;

import dagger.Module;
import dagger.Provides;

@Module
public class InventoryAllocationConfirmPresenterModule {
    InventoryAllocationConfirmContract.View mView;


    public InventoryAllocationConfirmPresenterModule(InventoryAllocationConfirmContract.View view) {
        this.mView = view;
    }

    @Provides
    InventoryAllocationConfirmContract.View provideInventoryAllocationConfirmContractView() {
        return mView;
    }
}
