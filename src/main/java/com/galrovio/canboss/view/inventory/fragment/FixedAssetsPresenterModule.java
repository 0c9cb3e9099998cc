/*
 * Supplies the FixedAssetsContract.View given to its constructor, so the component can pass the
 * fragment into the presenter's constructor.
 */
package com.galrovio.canboss.view.inventory.fragment;

import dagger.Module;
import dagger.Provides;

@Module
public class FixedAssetsPresenterModule {
    FixedAssetsContract.View mView;

    public FixedAssetsPresenterModule(FixedAssetsContract.View view) {
        mView = view;
    }

    @Provides
    FixedAssetsContract.View provideFixedAssetsContractView() {
        return mView;
    }
}
