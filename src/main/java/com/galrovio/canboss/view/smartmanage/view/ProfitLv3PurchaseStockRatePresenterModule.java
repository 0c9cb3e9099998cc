/*
 * Dagger module that keeps the view given to its constructor and supplies it as the presenter's
 * View dependency.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfitLv3PurchaseStockRatePresenterModule {

    ProfitLv3PurchaseStockRateContract.View mView;

    public ProfitLv3PurchaseStockRatePresenterModule(ProfitLv3PurchaseStockRateContract.View view){
        mView = view;
    }

    @Provides
    ProfitLv3PurchaseStockRateContract.View provideProfitLv3PurchaseStockRateContractView(){
        return mView;
    }
}
