/*
 * Dagger module that keeps the view given to its constructor and supplies that same instance
 * wherever SpeedDishMarkTimeContract.View is injected.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import dagger.Module;
import dagger.Provides;

@Module
public class SpeedDishMarkTimePresenterModule {
    SpeedDishMarkTimeContract.View mView;

    public SpeedDishMarkTimePresenterModule(SpeedDishMarkTimeContract.View view) {
        mView = view;
    }

    @Provides
    SpeedDishMarkTimeContract.View provideSpeedDishMarkTimeContractView() {
        return mView;
    }
}
