/*
 * Holds the view given by the screen that builds the component, and returns that same object
 * wherever ReceivingContract.ReceivingView is injected, such as ReceivingPresenter's constructor.
 */
package com.galrovio.canboss.view.receiving;

import dagger.Module;
import dagger.Provides;

@Module
public class ReceivingPresenterModule {

    public ReceivingPresenterModule(ReceivingContract.ReceivingView mReceivingView) {
        this.mReceivingView = mReceivingView;
    }

    ReceivingContract.ReceivingView mReceivingView;

    @Provides
    ReceivingContract.ReceivingView provideReceivingView(){
        return mReceivingView;
    }
}
