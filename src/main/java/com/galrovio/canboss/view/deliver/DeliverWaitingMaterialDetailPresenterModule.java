/*
 * Dagger module that holds the view passed to its constructor and provides it as the contract View
 * binding for the presenter's constructor.
 */
package com.galrovio.canboss.view.deliver;

import dagger.Module;
import dagger.Provides;

@Module
public class DeliverWaitingMaterialDetailPresenterModule {

    DeliverWaitingMaterialDetailContract.View mView;

    public DeliverWaitingMaterialDetailPresenterModule(DeliverWaitingMaterialDetailContract.View view) {
        mView = view;
    }

    @Provides
    DeliverWaitingMaterialDetailContract.View provideDeliverWaitingMaterialDetailContractView() {
        return mView;
    }
}
