/*
 * Dagger module that holds the view given at construction and provides it as the contract View,
 * which the presenter's constructor receives.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfitGrossRateDishLowestTop10PresenterModule {

    ProfitGrossRateDishLowestTop10Contract.View mView;

    public ProfitGrossRateDishLowestTop10PresenterModule(ProfitGrossRateDishLowestTop10Contract.View view) {
        mView = view;
    }

    @Provides
    ProfitGrossRateDishLowestTop10Contract.View provideProfitGrossRateDishLowestTop10ContractView(){
        return mView;
    }
}
