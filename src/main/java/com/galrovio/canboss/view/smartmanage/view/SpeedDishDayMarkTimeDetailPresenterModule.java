/*
 * Supplies the detail screen's view to Dagger; the activity passes itself in, and the provider
 * returns that same object every time.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.Module;
import dagger.Provides;

@Module
public class SpeedDishDayMarkTimeDetailPresenterModule {
    SpeedDishDayMarkTimeDetailContract.View mView;

    public SpeedDishDayMarkTimeDetailPresenterModule(SpeedDishDayMarkTimeDetailContract.View view) {
        this.mView = view;
    }

    @Provides
    SpeedDishDayMarkTimeDetailContract.View provideSpeedDishDayMarkTimeDetailContractView() {
        return mView;
    }
}
