/*
 * Presenter for the stock home screen that keeps the view it was built with; its start, stop and
 * onDestroy steps do nothing.
 */
package com.galrovio.canboss.view.stock;

import javax.inject.Inject;

public class StockIndexPresenter implements StockIndexContract.Presenter {


    StockIndexContract.View mView;

    @Inject
    public StockIndexPresenter(StockIndexContract.View view) {
        mView = view;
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
