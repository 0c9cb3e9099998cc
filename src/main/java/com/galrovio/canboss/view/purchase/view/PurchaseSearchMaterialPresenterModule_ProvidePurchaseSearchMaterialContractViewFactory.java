/*
 * Supplies the search View by asking the module on every get, and fails with the given message if
 * the module returns null. create wraps one module in a new factory. The static proxy method makes
 * the same null-checked call on a module it does not keep, for callers that need the value only
 * once.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseSearchMaterialPresenterModule_ProvidePurchaseSearchMaterialContractViewFactory
    implements Factory<PurchaseSearchMaterialContract.View> {
  private final PurchaseSearchMaterialPresenterModule module;

  public PurchaseSearchMaterialPresenterModule_ProvidePurchaseSearchMaterialContractViewFactory(
      PurchaseSearchMaterialPresenterModule module) {
    this.module = module;
  }

  @Override
  public PurchaseSearchMaterialContract.View get() {
    return Preconditions.checkNotNull(
        module.providePurchaseSearchMaterialContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PurchaseSearchMaterialPresenterModule_ProvidePurchaseSearchMaterialContractViewFactory create(
      PurchaseSearchMaterialPresenterModule module) {
    return new PurchaseSearchMaterialPresenterModule_ProvidePurchaseSearchMaterialContractViewFactory(module);
  }

  public static PurchaseSearchMaterialContract.View proxyProvidePurchaseSearchMaterialContractView(
      PurchaseSearchMaterialPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.providePurchaseSearchMaterialContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
