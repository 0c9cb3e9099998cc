/*
 * Holds the dialog view passed in at construction and offers it to the component as the
 * MsgDialogContract.View binding.
 */
package com.galrovio.canboss.view.msg;

import dagger.Module;
import dagger.Provides;

@Module
public class MsgDialogPresenterModule {
  MsgDialogContract.View mView;

  public MsgDialogPresenterModule(MsgDialogContract.View mView) {
    this.mView = mView;
  }

  @Provides
  MsgDialogContract.View provideMsgDialogContractView() {
    return mView;
  }
}
