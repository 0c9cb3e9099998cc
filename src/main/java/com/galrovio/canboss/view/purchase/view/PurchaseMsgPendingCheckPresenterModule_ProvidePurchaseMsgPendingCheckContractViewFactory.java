/*
 * Supplies the pending-check view by asking the module on every get, so each call returns whatever
 * reference the module currently holds rather than a cached copy. Both get and the static proxy
 * wrap that call in Dagger's not-null check, which fails with the given message when the module's
 * view is null. create only wraps the module, and no lookup happens until get or the proxy runs.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseMsgPendingCheckPresenterModule_ProvidePurchaseMsgPendingCheckContractViewFactory implements Factory<PurchaseMsgPendingCheckContract.View> {
  private final PurchaseMsgPendingCheckPresenterModule module;

  public PurchaseMsgPendingCheckPresenterModule_ProvidePurchaseMsgPendingCheckContractViewFactory(PurchaseMsgPendingCheckPresenterModule module) {
    this.module = module;
  }

  @Override
  public PurchaseMsgPendingCheckContract.View get() {  
    return Preconditions.checkNotNull(
        module.providePurchaseMsgPendingCheckContractView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PurchaseMsgPendingCheckPresenterModule_ProvidePurchaseMsgPendingCheckContractViewFactory create(PurchaseMsgPendingCheckPresenterModule module) {  
    return new PurchaseMsgPendingCheckPresenterModule_ProvidePurchaseMsgPendingCheckContractViewFactory(module);
  }

  /** Proxies {@link PurchaseMsgPendingCheckPresenterModule#providePurchaseMsgPendingCheckContractView()} */
  public static PurchaseMsgPendingCheckContract.View proxyProvidePurchaseMsgPendingCheckContractView(PurchaseMsgPendingCheckPresenterModule instance) {  
    return Preconditions.checkNotNull(
        instance.providePurchaseMsgPendingCheckContractView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
