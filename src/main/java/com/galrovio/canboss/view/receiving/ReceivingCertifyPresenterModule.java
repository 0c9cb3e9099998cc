/*
 * Dagger module that keeps the view handed to its constructor and returns that same instance
 * whenever a ReceivingCertifyContract.View is requested.
 */
package com.galrovio.canboss.view.receiving;

import dagger.Module;
import dagger.Provides;

@Module
public class ReceivingCertifyPresenterModule {

    ReceivingCertifyContract.View mView;

    public ReceivingCertifyPresenterModule(ReceivingCertifyContract.View view) {
        this.mView = view;
    }

    @Provides
    ReceivingCertifyContract.View provideReceivingCertifyContractView() {
        return mView;
    }
}
