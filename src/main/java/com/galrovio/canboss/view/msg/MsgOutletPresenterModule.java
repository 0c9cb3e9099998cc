/*
 * Dagger module that hands the given MsgOutletContract.View to the graph, so MsgOutletPresenter's
 * constructor can receive it.
 */
package com.galrovio.canboss.view.msg;

import dagger.Provides;

@dagger.Module
public class MsgOutletPresenterModule {
    MsgOutletContract.View mView;

    public MsgOutletPresenterModule(MsgOutletContract.View mView) {
        this.mView = mView;
    }

    @Provides
    MsgOutletContract.View provideMsgOutletContractView() {
        return mView;
    }
}
