/*
 * Dagger module that holds the search-material view passed in by the activity and provides it as
 * the contract's View for the presenter.
 */
package com.galrovio.canboss.view.inventory;

import dagger.Module;
import dagger.Provides;

@Module
public class InventorySearchMaterialPresenterModule {
    InventorySearchMaterialContract.View mView;

    public InventorySearchMaterialPresenterModule(InventorySearchMaterialContract.View mView) {
        this.mView = mView;
    }

    @Provides
    InventorySearchMaterialContract.View provideInventorySearchMaterialContractView() {
        return mView;
    }
}
