/*
 * Supplies the ReturnDetailContract.View held by a ReturnDetailPresenterModule for injection. get
 * works on the one module passed to the constructor, and proxyProvideReturnDetailContractView
 * works on any module passed in. Both call provideReturnDetailContractView on every request and
 * reject a null result with the same message.
 */
package com.galrovio.canboss.view.returns;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnDetailPresenterModule_ProvideReturnDetailContractViewFactory implements Factory<ReturnDetailContract.View> {
  private final ReturnDetailPresenterModule module;

  public ReturnDetailPresenterModule_ProvideReturnDetailContractViewFactory(ReturnDetailPresenterModule module) {  
    this.module = module;
  }

  @Override
  public ReturnDetailContract.View get() {  
    // Preconditions.checkNotNull throws a NullPointerException carrying the message below when the
    // module returns null, so dependents never receive a null view.
    return Preconditions.checkNotNull(
        module.provideReturnDetailContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReturnDetailPresenterModule_ProvideReturnDetailContractViewFactory create(ReturnDetailPresenterModule module) {  
    return new ReturnDetailPresenterModule_ProvideReturnDetailContractViewFactory(module);
  }

  /** Proxies {@link ReturnDetailPresenterModule#provideReturnDetailContractView()}. */
  public static ReturnDetailContract.View proxyProvideReturnDetailContractView(ReturnDetailPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideReturnDetailContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
