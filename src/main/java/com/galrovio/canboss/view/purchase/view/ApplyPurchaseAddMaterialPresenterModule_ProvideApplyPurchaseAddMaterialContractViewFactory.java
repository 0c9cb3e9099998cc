/*
 * Dagger factory that gets the view by calling ApplyPurchaseAddMaterialPresenterModule's provider
 * method each time get runs. Both get and the static proxy refuse a null result and throw rather
 * than return it. create only wraps a module and calls nothing on it.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyPurchaseAddMaterialPresenterModule_ProvideApplyPurchaseAddMaterialContractViewFactory implements Factory<ApplyPurchaseAddMaterialContract.View> {
  private final ApplyPurchaseAddMaterialPresenterModule module;

  public ApplyPurchaseAddMaterialPresenterModule_ProvideApplyPurchaseAddMaterialContractViewFactory(ApplyPurchaseAddMaterialPresenterModule module) {
    this.module = module;
  }

  @Override
  public ApplyPurchaseAddMaterialContract.View get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // holds no view.
    return Preconditions.checkNotNull(
        module.provideApplyPurchaseAddMaterialContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplyPurchaseAddMaterialPresenterModule_ProvideApplyPurchaseAddMaterialContractViewFactory create(ApplyPurchaseAddMaterialPresenterModule module) {
    return new ApplyPurchaseAddMaterialPresenterModule_ProvideApplyPurchaseAddMaterialContractViewFactory(module);
  }

  /** Proxies {@link ApplyPurchaseAddMaterialPresenterModule#provideApplyPurchaseAddMaterialContractView()}. */
  public static ApplyPurchaseAddMaterialContract.View proxyProvideApplyPurchaseAddMaterialContractView(ApplyPurchaseAddMaterialPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApplyPurchaseAddMaterialContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
