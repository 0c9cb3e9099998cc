/*
 * Presenter for the stock fragment that keeps its view and a MainService, both passed to the
 * constructor; start, stop and onDestroy are empty.
 */
package com.galrovio.canboss.view.stock;

import com.galrovio.canboss.model.api.MainService;

import javax.inject.Inject;

public class StockPresenter implements StockContract.StockPresenter {


    StockContract.StockView mStockView;

    MainService mainService;

    @Inject
    public StockPresenter(StockContract.StockView view, MainService mainService) {
        mStockView = view;
        this.mainService = mainService;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void onDestroy() {

    }
}
