/*
 * Provides the password-change contract view by calling the module's provide method. The get
 * method and the static proxy both reject a null, so a module constructed with a null view throws
 * a NullPointerException as soon as the view is requested.
 */
package com.galrovio.canboss.view.more.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreModifyPwdPresenterModule_ProvideMoreModifyPwdContractViewFactory
    implements Factory<MoreModifyPwdContract.View> {
  private final MoreModifyPwdPresenterModule module;

  public MoreModifyPwdPresenterModule_ProvideMoreModifyPwdContractViewFactory(
      MoreModifyPwdPresenterModule module) {
    this.module = module;
  }

  @Override
  public MoreModifyPwdContract.View get() {
    // Nothing is cached, so every call returns whatever view the module holds at that moment.
    return Preconditions.checkNotNull(
        module.provideMoreModifyPwdContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MoreModifyPwdPresenterModule_ProvideMoreModifyPwdContractViewFactory create(
      MoreModifyPwdPresenterModule module) {
    return new MoreModifyPwdPresenterModule_ProvideMoreModifyPwdContractViewFactory(module);
  }

  public static MoreModifyPwdContract.View proxyProvideMoreModifyPwdContractView(
      MoreModifyPwdPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMoreModifyPwdContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
