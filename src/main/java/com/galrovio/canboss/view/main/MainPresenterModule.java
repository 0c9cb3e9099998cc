/*
 * Dagger module that supplies the MainContract.View passed to its constructor wherever that view
 * is injected.
 */
package com.galrovio.canboss.view.main;

import dagger.Module;
import dagger.Provides;

@Module
public class MainPresenterModule {
    MainContract.View mView;

    public MainPresenterModule(MainContract.View view) {
        mView = view;
    }

    @Provides
    MainContract.View provideMainContractView() {
        return mView;
    }
}
