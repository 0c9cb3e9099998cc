/*
 * Sets the mainService field of a MsgDialogPresenter from a Dagger Provider. Callers either use
 * the MembersInjector contract or call the static helper when they already hold a MainService.
 */
package com.galrovio.canboss.view.msg;

import com.galrovio.canboss.model.api.MainService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgDialogPresenter_MembersInjector
    implements MembersInjector<MsgDialogPresenter> {
  private final Provider<MainService> mainServiceProvider;

  public MsgDialogPresenter_MembersInjector(Provider<MainService> mainServiceProvider) {
    this.mainServiceProvider = mainServiceProvider;
  }

  public static MembersInjector<MsgDialogPresenter> create(
      Provider<MainService> mainServiceProvider) {
    return new MsgDialogPresenter_MembersInjector(mainServiceProvider);
  }

  @Override
  public void injectMembers(MsgDialogPresenter instance) {
    // get() runs on every injection, so the provider's binding scope decides whether injected
    // presenters share one MainService.
    injectMainService(instance, mainServiceProvider.get());
  }

  public static void injectMainService(MsgDialogPresenter instance, MainService mainService) {
    instance.mainService = mainService;
  }
}
