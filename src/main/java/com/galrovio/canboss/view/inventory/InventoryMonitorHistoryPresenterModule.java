/*
 * Binds the activity, as the contract view, for the component; onCreate builds the module with the
 * activity, and the provider returns that same instance to the presenter's constructor.
 */
package com.galrovio.canboss.view.inventory;

import dagger.Module;
import dagger.Provides;

@Module
public class InventoryMonitorHistoryPresenterModule {

    InventoryMonitorHistoryContract.View mView;

    public InventoryMonitorHistoryPresenterModule(InventoryMonitorHistoryContract.View view) {
        mView = view;
    }

    @Provides
    InventoryMonitorHistoryContract.View provideInventoryMonitorHistoryContractView() {
        return mView;
    }
}
