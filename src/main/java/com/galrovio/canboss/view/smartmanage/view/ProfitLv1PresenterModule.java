/*
 * Dagger module that holds the activity as ProfitLv1Contract.View so the presenter's injected
 * constructor can receive it.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfitLv1PresenterModule {

    ProfitLv1Contract.View mView;

    public ProfitLv1PresenterModule(ProfitLv1Contract.View mView) {
        this.mView = mView;
    }

    @Provides
    ProfitLv1Contract.View provideProfitLv1ContractView() {
        return mView;
    }
}
