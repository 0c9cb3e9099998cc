/*
 * Builds MsgPresenter by asking each provider once per get() and passing both values to the
 * constructor, so no separate member-injection step is needed, unlike MsgOutletPresenter_Factory.
 */
package com.galrovio.canboss.view.msg;

import com.galrovio.canboss.model.api.MainService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgPresenter_Factory implements Factory<MsgPresenter> {
  private final Provider<MainService> mainServiceProvider;

  private final Provider<MsgContract.View> msgViewProvider;

  public MsgPresenter_Factory(
      Provider<MainService> mainServiceProvider,
      Provider<MsgContract.View> msgViewProvider) {  
    this.mainServiceProvider = mainServiceProvider;
    this.msgViewProvider = msgViewProvider;
  }

  @Override
  public MsgPresenter get() {  
    // Providers are asked in parameter order: the main service first, then the view.
    return new MsgPresenter(mainServiceProvider.get(), msgViewProvider.get());
  }

  public static MsgPresenter_Factory create(
      Provider<MainService> mainServiceProvider,
      Provider<MsgContract.View> msgViewProvider) {  
    return new MsgPresenter_Factory(mainServiceProvider, msgViewProvider);
  }
}
