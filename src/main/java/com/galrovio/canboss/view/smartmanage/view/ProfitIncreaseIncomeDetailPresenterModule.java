/*
 * Dagger module that holds the view passed at construction and offers it as the
 * ProfitIncreaseIncomeDetailContract.View binding that the presenter's constructor needs.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfitIncreaseIncomeDetailPresenterModule {
    ProfitIncreaseIncomeDetailContract.View mView;

    public ProfitIncreaseIncomeDetailPresenterModule(
            ProfitIncreaseIncomeDetailContract.View view) {
        this.mView = view;
    }

    @Provides
    ProfitIncreaseIncomeDetailContract.View provideProfitIncreaseIncomeDetailContractView() {
        return mView;
    }

}
