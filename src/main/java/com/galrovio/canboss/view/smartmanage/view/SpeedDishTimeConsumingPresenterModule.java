/*
 * Dagger module that holds the view given to its constructor and offers it for injection, so the
 * presenter's constructor can receive that view.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.Provides;

@dagger.Module
public class SpeedDishTimeConsumingPresenterModule {
    SpeedDishTimeConsumingContract.View mView;

    public SpeedDishTimeConsumingPresenterModule(SpeedDishTimeConsumingContract.View view) {
        mView = view;
    }
    @Provides
    SpeedDishTimeConsumingContract.View provideSpeedDishTimeConsumingContractView() {
        return mView;
    }

}
