/*
 * Dagger module that hands the view given to its constructor to any binding that needs a
 * ReceivingCompleteDetailContract.View.
 */
package com.galrovio.canboss.view.receiving;

import dagger.Provides;

@dagger.Module
public class ReceivingCompleteDetailPresenterModule {
    ReceivingCompleteDetailContract.View mView;

    public ReceivingCompleteDetailPresenterModule(ReceivingCompleteDetailContract.View view) {
        this.mView = view;
    }
    @Provides
    ReceivingCompleteDetailContract.View provideReceivingCompleteDetailContractView() {
        return mView;
    }
}
