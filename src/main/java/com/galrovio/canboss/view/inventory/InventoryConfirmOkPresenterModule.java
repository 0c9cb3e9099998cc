/*
 * Supplies the view given to its constructor as the InventoryConfirmOkContract.View for the
 * confirm screen's component.
 */
package com.galrovio.canboss.view.inventory;

import dagger.Provides;

@dagger.Module
public class InventoryConfirmOkPresenterModule {
    InventoryConfirmOkContract.View mView;

    public InventoryConfirmOkPresenterModule(InventoryConfirmOkContract.View view) {
        this.mView = view;
    }

    @Provides
    InventoryConfirmOkContract.View provideInventoryConfirmOkContractView() {
        return mView;
    }
}
