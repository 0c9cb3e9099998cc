/*
 * Builds MsgDialogPresenter in two steps: the constructor with the view, then mainService set by
 * field injection, with both values drawn from Providers on each get call. The static
 * newMsgDialogPresenter performs only the first step and leaves mainService unset until the caller
 * injects it, as DaggerMsgDialogComponent does.
 */
package com.galrovio.canboss.view.msg;

import com.galrovio.canboss.model.api.MainService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgDialogPresenter_Factory implements Factory<MsgDialogPresenter> {
  private final Provider<MsgDialogContract.View> viewProvider;

  private final Provider<MainService> mainServiceProvider;

  public MsgDialogPresenter_Factory(
      Provider<MsgDialogContract.View> viewProvider, Provider<MainService> mainServiceProvider) {
    this.viewProvider = viewProvider;
    this.mainServiceProvider = mainServiceProvider;
  }

  @Override
  public MsgDialogPresenter get() {
    // The view goes in through the constructor and the service only after it, matching how the
    // presenter declares the two.
    MsgDialogPresenter instance = new MsgDialogPresenter(viewProvider.get());
    MsgDialogPresenter_MembersInjector.injectMainService(instance, mainServiceProvider.get());
    return instance;
  }

  public static MsgDialogPresenter_Factory create(
      Provider<MsgDialogContract.View> viewProvider, Provider<MainService> mainServiceProvider) {
    return new MsgDialogPresenter_Factory(viewProvider, mainServiceProvider);
  }

  public static MsgDialogPresenter newMsgDialogPresenter(MsgDialogContract.View view) {
    return new MsgDialogPresenter(view);
  }
}
