/*
 * Supplies the activity, passed in at construction, as the contract View so Dagger can hand it to
 * the presenter's constructor.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfitDishGrossRateExceptionPresenterModule {
    ProfitDishGrossRateExceptionContract.View mView;

    public ProfitDishGrossRateExceptionPresenterModule(ProfitDishGrossRateExceptionContract.View view) {
        mView= view;
    }

    /**
     * Returning null here fails the null check in the generated factory.
     */
    @Provides
    ProfitDishGrossRateExceptionContract.View provideProfitDishGrossRateExceptionContractView(){
        return mView;
    }

}
