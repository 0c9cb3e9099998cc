/*
 * Dagger module that keeps the view given to its constructor and supplies it as the contract View
 * binding for the select-stalls presenter.
 */
package com.galrovio.canboss.view.inventory;

import dagger.Module;
import dagger.Provides;

@Module
public class InventoryAllocationSelectStallsPresenterModule {

    InventoryAllocationSelectStallsContract.View mView;

    public InventoryAllocationSelectStallsPresenterModule(InventoryAllocationSelectStallsContract.View view){
        this.mView = view;
    }

    @Provides
    InventoryAllocationSelectStallsContract.View provideInventoryAllocationSelectStallsContractView(){
        return mView;
    }
}
