/*
 * Dagger module that holds the view passed in by the screen, so Dagger can inject it into the
 * return-detail presenter's constructor.
 */
package com.galrovio.canboss.view.deliver;

import dagger.Module;
import dagger.Provides;

@Module
public class DeliverReturnDetailPresenterModule {

    DeliverReturnDetailContract.View mView;

    public DeliverReturnDetailPresenterModule(DeliverReturnDetailContract.View view) {
        mView = view;
    }

    @Provides
    DeliverReturnDetailContract.View provideDeliverReturnDetailContractView() {
        return mView;
    }
}
