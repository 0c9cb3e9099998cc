/*
 * Sets MsgOutletPresenter's package-private mainService field, either from its own provider via
 * injectMembers or directly through the static injectMainService that MsgOutletPresenter_Factory
 * calls.
 */
package com.galrovio.canboss.view.msg;

import com.galrovio.canboss.model.api.MainService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgOutletPresenter_MembersInjector implements MembersInjector<MsgOutletPresenter> {
  private final Provider<MainService> mainServiceProvider;

  public MsgOutletPresenter_MembersInjector(Provider<MainService> mainServiceProvider) {
    this.mainServiceProvider = mainServiceProvider;
  }

  public static MembersInjector<MsgOutletPresenter> create(
      Provider<MainService> mainServiceProvider) {
      return new MsgOutletPresenter_MembersInjector(mainServiceProvider);
  }

  @Override
  public void injectMembers(MsgOutletPresenter instance) {
    // The provider is asked on each call, so injecting the same presenter twice replaces the field
    // with whatever the provider returns then.
    injectMainService(instance, mainServiceProvider.get());
  }

  public static void injectMainService(MsgOutletPresenter instance, MainService mainService) {
    instance.mainService = mainService;
  }
}
