/*
 * Holds the view passed in at construction and provides it to the component as
 * InventoryHistoryContract.View. This is how the presenter receives its activity.
 */
package com.galrovio.canboss.view.inventory;

import dagger.Module;
import dagger.Provides;

@Module
public class InventoryHistoryPresenterModule {
    InventoryHistoryContract.View mView;
    public  InventoryHistoryPresenterModule(InventoryHistoryContract.View view){
        mView = view;
    }
    @Provides
    InventoryHistoryContract.View provideInventoryHistoryContractView(){
        return mView;
    }
}
