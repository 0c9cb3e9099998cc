/*
 * Supplies the module's view to the injection graph. Both get and proxyProvideReceivingView call
 * provideReceivingView and, through Preconditions.checkNotNull, throw with the given message when
 * it returns null. As a result, a module built with a null view fails at injection time instead of
 * at the first view callback.
 */
package com.galrovio.canboss.view.receiving;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceivingPresenterModule_ProvideReceivingViewFactory implements Factory<ReceivingContract.ReceivingView> {
  private final ReceivingPresenterModule module;

  public ReceivingPresenterModule_ProvideReceivingViewFactory(ReceivingPresenterModule module) {
    this.module = module;
  }

  @Override
  public ReceivingContract.ReceivingView get() {  
    return Preconditions.checkNotNull(
        module.provideReceivingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReceivingPresenterModule_ProvideReceivingViewFactory create(ReceivingPresenterModule module) {  
    return new ReceivingPresenterModule_ProvideReceivingViewFactory(module);
  }

  /**
   * A static form that needs no factory instance and applies the same null check.
   */
  public static ReceivingContract.ReceivingView proxyProvideReceivingView(ReceivingPresenterModule instance) {  
    return Preconditions.checkNotNull(
        instance.provideReceivingView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
