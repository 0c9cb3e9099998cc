/*
 * Dagger module that exposes the given MsgContract.View so MsgPresenter's constructor can be
 * supplied with it.
 */
package com.galrovio.canboss.view.msg;

import dagger.Provides;

@dagger.Module
public class MsgPresenterModule {
    MsgContract.View mMsgView;

    public MsgPresenterModule(MsgContract.View mMsgView) {
        this.mMsgView = mMsgView;
    }

    @Provides
    MsgContract.View provideMsgView() {
        return mMsgView;
    }
}
