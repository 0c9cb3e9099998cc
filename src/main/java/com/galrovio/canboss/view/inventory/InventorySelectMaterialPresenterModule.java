/*
 * Dagger module that keeps the view given to its constructor and provides it as the contract's
 * View, which the presenter's injected constructor takes.
 */
package com.galrovio.canboss.view.inventory;

import dagger.Module;
import dagger.Provides;

@Module
public class InventorySelectMaterialPresenterModule {
    InventorySelectMaterialContract.View mView;

    public InventorySelectMaterialPresenterModule(InventorySelectMaterialContract.View view) {
        mView = view;
    }

    @Provides
    InventorySelectMaterialContract.View provideInventorySelectMaterialContractView() {
        return mView;
    }
}
