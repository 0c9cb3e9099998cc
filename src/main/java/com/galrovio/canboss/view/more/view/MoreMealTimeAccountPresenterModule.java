/*
 * Dagger module that supplies the MoreMealTimeAccountContract.View passed to its constructor, so
 * the presenter's @Inject constructor receives the activity.
 */
package com.galrovio.canboss.view.more.view;

import dagger.Module;
import dagger.Provides;

@Module
public class MoreMealTimeAccountPresenterModule {
    MoreMealTimeAccountContract.View mView;

    public MoreMealTimeAccountPresenterModule(MoreMealTimeAccountContract.View view) {
        mView = view;
    }

    @Provides
    MoreMealTimeAccountContract.View provideMoreMealTimeAccountContractView() {
        return mView;
    }
}
