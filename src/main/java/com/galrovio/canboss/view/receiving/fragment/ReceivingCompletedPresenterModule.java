/*
 * A Dagger module that keeps the view passed to its constructor and returns that same instance for
 * every ReceivingCompletedContract.View request.
 */
package com.galrovio.canboss.view.receiving.fragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ReceivingCompletedPresenterModule {

    ReceivingCompletedContract.View mView;

    public ReceivingCompletedPresenterModule( ReceivingCompletedContract.View view ) {
        mView = view;
    }

    @Provides
    ReceivingCompletedContract.View provideReceivingCompletedContractView() {
        return mView;
    }

}
