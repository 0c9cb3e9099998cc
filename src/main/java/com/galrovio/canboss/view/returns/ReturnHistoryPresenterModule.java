/*
 * Holds the ReturnHistoryContract.View given at construction and provides it for injection, which
 * is how ReturnHistoryPresenter receives the activity.
 */
package com.galrovio.canboss.view.returns;

import dagger.Module;
import dagger.Provides;

@Module
public class ReturnHistoryPresenterModule {
    ReturnHistoryContract.View mView;

    public ReturnHistoryPresenterModule(ReturnHistoryContract.View view) {
        mView = view;
    }

    @Provides
    ReturnHistoryContract.View provideReturnHistoryContractView() {
        return mView;
    }
}
