/*
 * Dagger module that keeps the view given to its constructor and supplies that one instance
 * wherever the contract's View is injected.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.Module;
import dagger.Provides;

@Module
public class SpeedSettingTimeSavePresenterModule {
    SpeedSettingTimeSaveContract.View mView;

    public SpeedSettingTimeSavePresenterModule(SpeedSettingTimeSaveContract.View view) {
        super();
        mView = view;

    }

    @Provides
    SpeedSettingTimeSaveContract.View provideSpeedSettingTimeSaveContractView() {
        return mView;
    }

}
