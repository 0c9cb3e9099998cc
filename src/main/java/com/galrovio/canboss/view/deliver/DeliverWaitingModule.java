/*
 * Dagger module that stores the waiting list's view from its constructor and provides it as the
 * DeliverWaitingContract.View binding.
 */
package com.galrovio.canboss.view.deliver;

import dagger.Module;
import dagger.Provides;

@Module
public class DeliverWaitingModule {

    DeliverWaitingContract.View mView;

    public DeliverWaitingModule(DeliverWaitingContract.View view) {
        mView = view;
    }
    @Provides
    public DeliverWaitingContract.View provideDeliverWaitingContractView() {
        return mView;
    }
}
