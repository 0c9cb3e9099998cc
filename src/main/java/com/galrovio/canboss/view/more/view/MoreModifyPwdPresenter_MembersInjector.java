/*
 * Writes the presenter's service field. injectMembers takes a value from the provider each time,
 * and the presenter factory calls the static injectService directly.
 */
package com.galrovio.canboss.view.more.view;

import com.galrovio.canboss.model.api.MoreService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreModifyPwdPresenter_MembersInjector
    implements MembersInjector<MoreModifyPwdPresenter> {
  private final Provider<MoreService> serviceProvider;

  public MoreModifyPwdPresenter_MembersInjector(Provider<MoreService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<MoreModifyPwdPresenter> create(
      Provider<MoreService> serviceProvider) {
    return new MoreModifyPwdPresenter_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(MoreModifyPwdPresenter instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(MoreModifyPwdPresenter instance, MoreService service) {
    // Assigns the package-visible field directly, which ties this class to the presenter's
    // package.
    instance.service = service;
  }
}
