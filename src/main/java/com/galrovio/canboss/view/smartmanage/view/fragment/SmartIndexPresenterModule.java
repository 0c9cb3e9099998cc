/*
 * Dagger module that keeps the view given to its constructor and supplies that same instance
 * wherever SmartIndexContract.View is injected.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import dagger.Module;
import dagger.Provides;

@Module
public class SmartIndexPresenterModule {
    SmartIndexContract.View mView;

    public SmartIndexPresenterModule(SmartIndexContract.View view) {
        mView = view;
    }

    @Provides
    SmartIndexContract.View provideSmartIndexContractView() {
        return mView;
    }
}
