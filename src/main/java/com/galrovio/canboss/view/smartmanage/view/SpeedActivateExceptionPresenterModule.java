/*
 * Holds the view given at construction and provides it, so the presenter's constructor can take it
 * as its View argument.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.Module;
import dagger.Provides;

@Module
public class SpeedActivateExceptionPresenterModule {

    SpeedActivateExceptionContract.View mView;

    public SpeedActivateExceptionPresenterModule(SpeedActivateExceptionContract.View view) {
        this.mView = view;
    }

    @Provides SpeedActivateExceptionContract.View provideSpeedActivateExceptionContractView() {
        return mView;
    }
}
