/*
 * Builds MsgOutletPresenter in two steps: construct it with a view from viewProvider, then set its
 * mainService field through MsgOutletPresenter_MembersInjector. get() does both, so the presenters
 * it returns are ready to fetch; newMsgOutletPresenter only constructs.
 */
package com.galrovio.canboss.view.msg;

import com.galrovio.canboss.model.api.MainService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgOutletPresenter_Factory implements Factory<MsgOutletPresenter> {
  private final Provider<MsgOutletContract.View> viewProvider;

  private final Provider<MainService> mainServiceProvider;

  public MsgOutletPresenter_Factory(
      Provider<MsgOutletContract.View> viewProvider,
      Provider<MainService> mainServiceProvider) {  
    this.viewProvider = viewProvider;
    this.mainServiceProvider = mainServiceProvider;
  }

  @Override
  public MsgOutletPresenter get() {  
    MsgOutletPresenter instance = new MsgOutletPresenter(viewProvider.get());
    // Injection must follow construction; without it mainService stays null and every fetch call
    // would throw.
    MsgOutletPresenter_MembersInjector.injectMainService(instance, mainServiceProvider.get());
    return instance;
  }

  public static MsgOutletPresenter_Factory create(
      Provider<MsgOutletContract.View> viewProvider,
      Provider<MainService> mainServiceProvider) {  
    return new MsgOutletPresenter_Factory(viewProvider, mainServiceProvider);
  }

  /** Proxies {@link MsgOutletPresenter#MsgOutletPresenter(MsgOutletContract.View)}. */
  public static MsgOutletPresenter newMsgOutletPresenter(MsgOutletContract.View view) {  
    // Returns an instance with mainService still unset; the caller must inject it before use.
    return new MsgOutletPresenter(view);
  }
}
