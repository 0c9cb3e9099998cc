/*
 * Adapts ReturnApplyPresenterModule to a Factory so the graph can obtain the return-apply view.
 * Both get and the static proxy call the module's provide method and reject a null result.
 */
package com.galrovio.canboss.view.returns;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnApplyPresenterModule_ProvideReturnApplyContractViewFactory implements Factory<ReturnApplyContract.View> {
  private final ReturnApplyPresenterModule module;

  public ReturnApplyPresenterModule_ProvideReturnApplyContractViewFactory(ReturnApplyPresenterModule module) {  
    this.module = module;
  }

  @Override
  @SuppressWarnings("TypeParameterUnusedInFormals")
  public ReturnApplyContract.View get() {  
    // checkNotNull throws with this message when the module holds a null view, so the failure
    // shows here at lookup rather than later in the presenter.
    return Preconditions.checkNotNull(module.provideReturnApplyContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReturnApplyPresenterModule_ProvideReturnApplyContractViewFactory create(ReturnApplyPresenterModule module) {  
    return new ReturnApplyPresenterModule_ProvideReturnApplyContractViewFactory(module);
  }

  /** Proxies {@link ReturnApplyPresenterModule#provideReturnApplyContractView()}. */
  public static ReturnApplyContract.View proxyProvideReturnApplyContractView(ReturnApplyPresenterModule instance) {  
    return Preconditions.checkNotNull(instance.provideReturnApplyContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
