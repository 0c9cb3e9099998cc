/*
 * Factory that supplies the MsgOutletContract.View held by a MsgOutletPresenterModule, checking
 * that the module did not return null.
 */
package com.galrovio.canboss.view.msg;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MsgOutletPresenterModule_ProvideMsgOutletContractViewFactory implements Factory<MsgOutletContract.View> {
  private final MsgOutletPresenterModule module;

  public MsgOutletPresenterModule_ProvideMsgOutletContractViewFactory(MsgOutletPresenterModule module) {
    this.module = module;
  }

  @Override
  public MsgOutletContract.View get() {  
    // A null view from the module raises a NullPointerException with this message instead of
    // reaching the presenter's constructor.
    return Preconditions.checkNotNull(
        module.provideMsgOutletContractView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MsgOutletPresenterModule_ProvideMsgOutletContractViewFactory create(MsgOutletPresenterModule module) {  
    return new MsgOutletPresenterModule_ProvideMsgOutletContractViewFactory(module);
  }

  /** Proxies {@link MsgOutletPresenterModule#provideMsgOutletContractView()}. */
  public static MsgOutletContract.View proxyProvideMsgOutletContractView(MsgOutletPresenterModule instance) {  
    // Static route to the same provider call with the same null check, for callers that hold a
    // module but no factory.
    return Preconditions.checkNotNull(
        instance.provideMsgOutletContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
