/*
 * A Dagger module that holds the view passed to its constructor and supplies that same instance
 * wherever ReceivingDetailContract.View is injected.
 */
package com.galrovio.canboss.view.receiving;

import dagger.Module;
import dagger.Provides;

@Module
public class ReceivingDetailPresenterModule {
    ReceivingDetailContract.View mView;

    public ReceivingDetailPresenterModule(ReceivingDetailContract.View mView) {
        this.mView = mView;
    }


    @Provides
    ReceivingDetailContract.View provideReceivingDetailContractView() {
        return mView;
    }
}
