/*
 * Fills MsgFragment's mMsgPresenter from a Provider, either through injectMembers or the static
 * setter. The setter assigns the field directly, so the field cannot be private.
 */
package com.galrovio.canboss.view.msg;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgFragment_MembersInjector implements MembersInjector<MsgFragment> {
  private final Provider<MsgPresenter> mMsgPresenterProvider;

  public MsgFragment_MembersInjector(Provider<MsgPresenter> mMsgPresenterProvider) {
    this.mMsgPresenterProvider = mMsgPresenterProvider;
  }

  public static MembersInjector<MsgFragment> create(Provider<MsgPresenter> mMsgPresenterProvider) {
    return new MsgFragment_MembersInjector(mMsgPresenterProvider);
  }

  @Override
  public void injectMembers(MsgFragment instance) {
    // get() runs on every call, so injecting the same fragment twice assigns the presenter twice.
    injectMMsgPresenter(instance, mMsgPresenterProvider.get());
  }

  public static void injectMMsgPresenter(MsgFragment instance, MsgPresenter mMsgPresenter) {
    instance.mMsgPresenter = mMsgPresenter;
  }
}
