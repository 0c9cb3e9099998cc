/*
 * Module that keeps the activity passed to its constructor and provides it as the contract view,
 * so the presenter's injected constructor receives its view.
 */
package com.galrovio.canboss.view.inventory;

import dagger.Provides;

@dagger.Module
public class InventoryMonitorIndexPresenterModule {
    InventoryMonitorIndexContract.View mView;

    public InventoryMonitorIndexPresenterModule(InventoryMonitorIndexContract.View mView) {
        this.mView = mView;
    }
    @Provides
    InventoryMonitorIndexContract.View provideInventoryMonitorIndexContractView(){
        return mView;
    }
}
