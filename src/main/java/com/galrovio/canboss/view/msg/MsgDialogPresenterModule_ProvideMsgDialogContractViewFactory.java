/*
 * Supplies the module's view as a MsgDialogContract.View, either through a held instance's get or
 * through the static proxy that the dialog component calls directly. Both paths call the module
 * each time and throw NullPointerException with the given message if it returns null.
 */
package com.galrovio.canboss.view.msg;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MsgDialogPresenterModule_ProvideMsgDialogContractViewFactory
    implements Factory<MsgDialogContract.View> {
  private final MsgDialogPresenterModule module;

  public MsgDialogPresenterModule_ProvideMsgDialogContractViewFactory(
      MsgDialogPresenterModule module) {
    this.module = module;
  }

  @Override
  public MsgDialogContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMsgDialogContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MsgDialogPresenterModule_ProvideMsgDialogContractViewFactory create(
      MsgDialogPresenterModule module) {
    return new MsgDialogPresenterModule_ProvideMsgDialogContractViewFactory(module);
  }

  public static MsgDialogContract.View proxyProvideMsgDialogContractView(
      MsgDialogPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMsgDialogContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
