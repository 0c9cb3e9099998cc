/*
 * Dagger module that hands the view given at construction to anything that needs
 * InventoryMonitorCompleteContract.View. This is how the presenter receives the activity.
 */
package com.galrovio.canboss.view.inventory;

import dagger.Module;
import dagger.Provides;

@Module
public class InventoryMonitorCompletePresenterModule {

    InventoryMonitorCompleteContract.View mView;

    public InventoryMonitorCompletePresenterModule(InventoryMonitorCompleteContract.View view) {
        mView = view;
    }

    @Provides
    InventoryMonitorCompleteContract.View provideInventoryMonitorCompleteContractView() {
        return mView;
    }
}
