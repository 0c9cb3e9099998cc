/*
 * Holds the view instance handed in by its activity and offers it as the ProfitLv2Contract.View
 * binding for ProfitLv2Presenter.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfitLv2PresenterModule {

    ProfitLv2Contract.View mView;

    public ProfitLv2PresenterModule(ProfitLv2Contract.View view) {
        mView = view;
    }

    @Provides
    ProfitLv2Contract.View provideProfitLv2ContractView() {
        return mView;
    }
}
