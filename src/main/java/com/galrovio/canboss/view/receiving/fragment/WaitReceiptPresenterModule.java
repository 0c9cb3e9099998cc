/*
 * A Dagger module that keeps the view passed to its constructor and returns that same instance for
 * every WaitReceiptContract.View request.
 */
package com.galrovio.canboss.view.receiving.fragment;

import dagger.Module;
import dagger.Provides;

@Module
public class WaitReceiptPresenterModule {

    WaitReceiptContract.View mView;

    public WaitReceiptPresenterModule( WaitReceiptContract.View view ) {
        mView = view;
    }

    @Provides
    WaitReceiptContract.View provideWaitReceiptContractView() {
        return mView;
    }

}
