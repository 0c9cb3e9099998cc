/*
 * Binds the View given at construction so SpeedActivatePresenter can receive it through its
 * constructor.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.Module;
import dagger.Provides;

@Module
public class SpeedActivatePresenterModule {
    SpeedActivateContract.View mView;
    public SpeedActivatePresenterModule(SpeedActivateContract.View view) {
        mView = view;
    }
    @Provides
    SpeedActivateContract.View provideSpeedActivateContractView(){
        return mView;
    }
}
