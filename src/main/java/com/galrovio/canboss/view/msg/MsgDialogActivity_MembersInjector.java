/*
 * Sets the presenter field of a MsgDialogActivity in one of two ways. injectMembers asks the held
 * Provider for a value on each call, while the static injectMMsgPresenter, which the dialog
 * component uses, takes the presenter directly.
 */
package com.galrovio.canboss.view.msg;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgDialogActivity_MembersInjector implements MembersInjector<MsgDialogActivity> {
  private final Provider<MsgDialogPresenter> mMsgPresenterProvider;

  public MsgDialogActivity_MembersInjector(Provider<MsgDialogPresenter> mMsgPresenterProvider) {
    this.mMsgPresenterProvider = mMsgPresenterProvider;
  }

  public static MembersInjector<MsgDialogActivity> create(
      Provider<MsgDialogPresenter> mMsgPresenterProvider) {
    return new MsgDialogActivity_MembersInjector(mMsgPresenterProvider);
  }

  @Override
  public void injectMembers(MsgDialogActivity instance) {
    injectMMsgPresenter(instance, mMsgPresenterProvider.get());
  }

  /**
   * Writes the activity's package-private field directly, so this class and the activity must stay
   * in the same package.
   */
  public static void injectMMsgPresenter(
      MsgDialogActivity instance, MsgDialogPresenter mMsgPresenter) {
    instance.mMsgPresenter = mMsgPresenter;
  }
}
