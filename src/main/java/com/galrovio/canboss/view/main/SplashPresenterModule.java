/*
 * Dagger module that supplies the activity given at construction as the SplashContract.View, so
 * SplashPresenter's constructor can receive it.
 */
package com.galrovio.canboss.view.main;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashPresenterModule {
    SplashContract.View mView;

    public SplashPresenterModule(SplashContract.View view) {
        mView=view;
    }
    @Provides SplashContract.View provideSplashContractView(){
        return mView;
    }
}
