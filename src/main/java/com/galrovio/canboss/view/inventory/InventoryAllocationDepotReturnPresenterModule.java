/*
 * Dagger module holding the depot-return activity given at construction and exposing it as the
 * contract view the presenter needs.
 */
package com.galrovio.canboss.view.inventory;

import dagger.Module;
import dagger.Provides;

@Module
public class InventoryAllocationDepotReturnPresenterModule {
    InventoryAllocationDepotReturnContract.View mView;


    public InventoryAllocationDepotReturnPresenterModule(InventoryAllocationDepotReturnContract.View view) {
        this.mView = view;
    }

    @Provides
    InventoryAllocationDepotReturnContract.View provideInventoryAllocationDepotReturnContractView() {
        return mView;
    }
}
