/*
 * Dagger module that keeps the view handed in at build time and provides it, so the presenter
 * constructor can receive it.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfitLv2SmallTargetPresenterModule {
    ProfitLv2SmallTargetContract.View mView;

    public ProfitLv2SmallTargetPresenterModule(ProfitLv2SmallTargetContract.View view) {
        this.mView = view;
    }

    @Provides
    ProfitLv2SmallTargetContract.View provideProfitLv2SmallTargetContractView() {
        return mView;
    }
}
