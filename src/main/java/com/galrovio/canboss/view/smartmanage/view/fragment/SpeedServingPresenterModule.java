/*
 * Hands the fragment that created it to the dependency graph as SpeedServingContract.View, which
 * the presenter constructor then receives.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import dagger.Module;
import dagger.Provides;

@Module
public class SpeedServingPresenterModule {
    SpeedServingContract.View mView;


    public SpeedServingPresenterModule(SpeedServingContract.View view) {
        this.mView = view;
    }

    @Provides SpeedServingContract.View provideSpeedServingContractView() {
        return mView;
    }
}
