/*
 * Creates a MoreModifyPwdPresenter by passing the provided view to its constructor, then setting
 * its service field through the members injector. The static newMoreModifyPwdPresenter does only
 * the construction step and leaves the service unset.
 */
package com.galrovio.canboss.view.more.view;

import com.galrovio.canboss.model.api.MoreService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreModifyPwdPresenter_Factory implements Factory<MoreModifyPwdPresenter> {
  private final Provider<MoreModifyPwdContract.View> viewProvider;

  private final Provider<MoreService> serviceProvider;

  public MoreModifyPwdPresenter_Factory(
      Provider<MoreModifyPwdContract.View> viewProvider, Provider<MoreService> serviceProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MoreModifyPwdPresenter get() {
    MoreModifyPwdPresenter instance = new MoreModifyPwdPresenter(viewProvider.get());
    // The service arrives after the constructor returns, so the presenter constructor cannot rely
    // on it.
    MoreModifyPwdPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static MoreModifyPwdPresenter_Factory create(
      Provider<MoreModifyPwdContract.View> viewProvider, Provider<MoreService> serviceProvider) {
    return new MoreModifyPwdPresenter_Factory(viewProvider, serviceProvider);
  }

  public static MoreModifyPwdPresenter newMoreModifyPwdPresenter(
      MoreModifyPwdContract.View view) {
    return new MoreModifyPwdPresenter(view);
  }
}
