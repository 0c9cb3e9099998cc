/*
 * Passes the view given at construction into the dependency graph, so the presenter's constructor
 * can receive it as its View argument.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfitOrderRateDishLowestTop10PresenterModule {
    ProfitOrderRateDishLowestTop10Contract.View mView;

    public ProfitOrderRateDishLowestTop10PresenterModule(
            ProfitOrderRateDishLowestTop10Contract.View mView) {
        this.mView = mView;
    }

    @Provides
    ProfitOrderRateDishLowestTop10Contract.View provideProfitOrderRateDishLowestTop10ContractView() {
        return mView;
    }
}
