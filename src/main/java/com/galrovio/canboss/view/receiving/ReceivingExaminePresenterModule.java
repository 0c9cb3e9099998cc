/*
 * Dagger module that keeps the view passed to its constructor and returns it wherever
 * ReceivingExamineContract.View is injected, such as the presenter's constructor.
 */
package com.galrovio.canboss.view.receiving;

import dagger.Module;
import dagger.Provides;

@Module
public class ReceivingExaminePresenterModule {
    ReceivingExamineContract.View mView;

    public ReceivingExaminePresenterModule(ReceivingExamineContract.View view) {
        this.mView = view;
    }

    @Provides
    ReceivingExamineContract.View provideReceivingExamineContractView() {
        return mView;
    }
}
