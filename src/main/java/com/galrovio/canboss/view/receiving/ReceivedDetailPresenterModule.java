/*
 * Hands the view given at construction to the dependency graph as ReceivedDetailContract.View,
 * which ReceivedDetailPresenter's constructor requires.
 */
package com.galrovio.canboss.view.receiving;

import dagger.Provides;

/**
 * 收货详情 module
 */
@dagger.Module
public class ReceivedDetailPresenterModule {

    ReceivedDetailContract.View mView;

    public ReceivedDetailPresenterModule(ReceivedDetailContract.View mView) {
        this.mView = mView;
    }

    @Provides
    ReceivedDetailContract.View provideReceivedDetailContractView() {
        return mView;
    }
}
