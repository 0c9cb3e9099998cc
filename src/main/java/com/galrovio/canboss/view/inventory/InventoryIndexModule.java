/*
 * Supplies the graph with the view passed to the constructor, so anything needing an
 * InventoryIndexView receives that instance, which in onCreate is the activity itself.
 */
package com.galrovio.canboss.view.inventory;

import dagger.Module;
import dagger.Provides;

@Module public class InventoryIndexModule {

    InventoryIndexContract.InventoryIndexView mInventoryIndexView;

    public InventoryIndexModule(
            InventoryIndexContract.InventoryIndexView mInventoryIndexView) {
        this.mInventoryIndexView = mInventoryIndexView;
    }

    @Provides InventoryIndexContract.InventoryIndexView privideInventoryIndexView() {
        return mInventoryIndexView;
    }

}
