/*
 * Dagger module that keeps the view passed to its constructor and returns that same instance
 * whenever a MoreInnerView is requested.
 */
package com.galrovio.canboss.view.more;

import dagger.Module;
import dagger.Provides;

@Module
public class MorePresenterModule {

    MoreContract.MoreInnerView moreInnerView;

    public MorePresenterModule(MoreContract.MoreInnerView moreInnerView) {
        this.moreInnerView = moreInnerView;
    }

    @Provides
    MoreContract.MoreInnerView provideMoreInnerView() {
        return moreInnerView;
    }
}
