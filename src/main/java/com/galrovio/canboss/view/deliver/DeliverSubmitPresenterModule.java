/*
 * Dagger module that keeps the submit screen's view passed to its constructor and returns that
 * same instance whenever the view is requested.
 */
package com.galrovio.canboss.view.deliver;

import dagger.Module;
import dagger.Provides;

@Module
public class DeliverSubmitPresenterModule {
    DeliverSubmitContract.View mView;

    public DeliverSubmitPresenterModule(DeliverSubmitContract.View view) {
        mView = view;
    }

    @Provides
    DeliverSubmitContract.View provideDeliverSubmitContractView() {
        return mView;
    }
}
