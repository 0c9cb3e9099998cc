/*
 * Dagger module that hands the fragment passed in at construction to the return-list presenter as
 * its view.
 */
package com.galrovio.canboss.view.deliver;

import dagger.Module;
import dagger.Provides;

@Module
public class DeliverReturnPresenterModule {

    DeliverReturnContract.View mView;

    public DeliverReturnPresenterModule(DeliverReturnContract.View view) {
        mView = view;
    }


    @Provides
    DeliverReturnContract.View provideDeliverReturnContractView() {
        return mView;
    }
}
