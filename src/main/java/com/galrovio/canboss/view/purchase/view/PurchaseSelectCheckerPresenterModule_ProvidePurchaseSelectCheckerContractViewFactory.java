/*
 * Supplies the checker View by asking the module on every get, and fails with the given message if
 * the module returns null. create wraps one module in a new factory. The static proxy method makes
 * the same null-checked call on a module it does not keep, for callers that need the value only
 * once.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseSelectCheckerPresenterModule_ProvidePurchaseSelectCheckerContractViewFactory
    implements Factory<PurchaseSelectCheckerContract.View> {
  private final PurchaseSelectCheckerPresenterModule module;

  public PurchaseSelectCheckerPresenterModule_ProvidePurchaseSelectCheckerContractViewFactory(
      PurchaseSelectCheckerPresenterModule module) {
    this.module = module;
  }

  @Override
  public PurchaseSelectCheckerContract.View get() {
    return Preconditions.checkNotNull(
        module.providePurchaseSelectCheckerContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PurchaseSelectCheckerPresenterModule_ProvidePurchaseSelectCheckerContractViewFactory create(
      PurchaseSelectCheckerPresenterModule module) {
    return new PurchaseSelectCheckerPresenterModule_ProvidePurchaseSelectCheckerContractViewFactory(module);
  }

  public static PurchaseSelectCheckerContract.View proxyProvidePurchaseSelectCheckerContractView(
      PurchaseSelectCheckerPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.providePurchaseSelectCheckerContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
