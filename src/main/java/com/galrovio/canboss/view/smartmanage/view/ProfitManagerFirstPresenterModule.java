/*
 * Dagger module that binds the view passed to its constructor as the contract's View, which the
 * presenter's constructor then receives.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfitManagerFirstPresenterModule {

    ProfitManagerFirstContract.View mView;

    public ProfitManagerFirstPresenterModule(ProfitManagerFirstContract.View view) {
        this.mView = view;
    }

    @Provides
    ProfitManagerFirstContract.View provideProfitManagerFirstContractView() {
        return mView;
    }
}
