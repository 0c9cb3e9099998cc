/*
 * Dagger module that supplies the StockContract.StockView passed to its constructor, the same
 * object on each request.
 */
package com.galrovio.canboss.view.stock;

import dagger.Module;
import dagger.Provides;

@Module
public class StockPresenterModule {

    StockContract.StockView mStockView;

    public StockPresenterModule(StockContract.StockView view) {
        mStockView = view;
    }

    @Provides
    StockContract.StockView provideStockView() {
        return mStockView;
    }

}
