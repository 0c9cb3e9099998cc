/*
 * Hands the contract View given at construction to the graph, so the presenter can receive it
 * through its constructor.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.Module;
import dagger.Provides;

@Module
public class SpeedActivateLookExceptionDishPresenterModule {
    SpeedActivateLookExceptionDishContract.View mView;
    public SpeedActivateLookExceptionDishPresenterModule(SpeedActivateLookExceptionDishContract.View view) {
        mView = view;
    }
    /**
     * Returns the same instance on every call; a null View is rejected by the factory that calls
     * this.
     */
    @Provides
    SpeedActivateLookExceptionDishContract.View provideSpeedActivateLookExceptionDishContractView(){
        return mView;
    }
}
