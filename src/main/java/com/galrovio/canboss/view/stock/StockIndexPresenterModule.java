/*
 * Dagger module that hands out the StockIndexContract.View given to its constructor, the same
 * object on every request.
 */
package com.galrovio.canboss.view.stock;

import dagger.Module;
import dagger.Provides;

@Module
public class StockIndexPresenterModule {

    StockIndexContract.View mView;

    public StockIndexPresenterModule(StockIndexContract.View view) {
        mView = view;
    }

    @Provides
    StockIndexContract.View provideStockIndexContractView() {
        return mView;
    }

}
