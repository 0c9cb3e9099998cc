/*
 * Supplies the activity given at construction as the contract view, so the presenter's injected
 * constructor receives it.
 */
package com.galrovio.canboss.view.inventory;

import dagger.Module;
import dagger.Provides;

@Module
public class InventoryRefuseOrConfirmPresenterModule {

    InventoryRefuseOrConfirmContract.View mView;

    public InventoryRefuseOrConfirmPresenterModule(InventoryRefuseOrConfirmContract.View mView) {
        this.mView = mView;
    }

    @Provides
    InventoryRefuseOrConfirmContract.View provideInventoryRefuseOrConfirmContractView() {
        return mView;
    }
}
