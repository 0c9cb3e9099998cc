/*
 * Dagger module that keeps the activity passed in at build time and provides it as the level-three
 * contract view.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfitLv3PresenterModule {
    ProfitLv3Contract.View mView;

    public ProfitLv3PresenterModule(ProfitLv3Contract.View view) {
        this.mView = view;
    }

    @Provides
    ProfitLv3Contract.View provideProfitLv3ContractView() {
        return mView;
    }
}
