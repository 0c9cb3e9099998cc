/*
 * Keeps the fragment passed in at construction and hands it out as the
 * ProfitDishMaterialAdjustContract.View that the presenter's @Inject constructor needs.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfitDishMaterialAdjustPresenterModule {

    ProfitDishMaterialAdjustContract.View mView;

    public ProfitDishMaterialAdjustPresenterModule(
            ProfitDishMaterialAdjustContract.View mView) {
        this.mView = mView;
    }

    @Provides
    ProfitDishMaterialAdjustContract.View
    provideProfitDishMaterialAdjustContractView() {
        return mView;
    }
}
