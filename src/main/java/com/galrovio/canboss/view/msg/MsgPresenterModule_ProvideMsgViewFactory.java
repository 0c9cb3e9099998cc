/*
 * Factory that returns the MsgContract.View from a MsgPresenterModule, rejecting a null result
 * with a NullPointerException that names the non-@Nullable @Provides rule.
 */
package com.galrovio.canboss.view.msg;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MsgPresenterModule_ProvideMsgViewFactory implements Factory<MsgContract.View> {
  private final MsgPresenterModule module;

  public MsgPresenterModule_ProvideMsgViewFactory(MsgPresenterModule module) {
    this.module = module;
  }

  @Override
  public MsgContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideMsgView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MsgPresenterModule_ProvideMsgViewFactory create(MsgPresenterModule module) {  
    return new MsgPresenterModule_ProvideMsgViewFactory(module);
  }

  /** Proxies {@link MsgPresenterModule#provideMsgView()}. */
  public static MsgContract.View proxyProvideMsgView(MsgPresenterModule instance) {  
    // Same null-checked provider call as get(), reachable statically from a module instance
    // without building a factory.
    return Preconditions.checkNotNull(
        instance.provideMsgView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
