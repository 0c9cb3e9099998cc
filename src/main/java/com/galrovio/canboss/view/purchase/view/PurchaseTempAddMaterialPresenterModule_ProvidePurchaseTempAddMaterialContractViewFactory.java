/*
 * Supplies the add-material contract view held by PurchaseTempAddMaterialPresenterModule to
 * Dagger. get() reads it from the module passed at construction, and the static proxy does the
 * same for a module given on each call. Both pass the result through Preconditions.checkNotNull,
 * so a null view from the module becomes a NullPointerException with the shown message instead of
 * reaching the presenter.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseTempAddMaterialPresenterModule_ProvidePurchaseTempAddMaterialContractViewFactory implements Factory<PurchaseTempAddMaterialContract.View> {
  private final PurchaseTempAddMaterialPresenterModule module;

  public PurchaseTempAddMaterialPresenterModule_ProvidePurchaseTempAddMaterialContractViewFactory(
      PurchaseTempAddMaterialPresenterModule module) {
    this.module = module;
  }

  @Override
  public PurchaseTempAddMaterialContract.View get() {
    return Preconditions.checkNotNull(
        module.providePurchaseTempAddMaterialContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PurchaseTempAddMaterialPresenterModule_ProvidePurchaseTempAddMaterialContractViewFactory create(
      PurchaseTempAddMaterialPresenterModule module) {
    return new PurchaseTempAddMaterialPresenterModule_ProvidePurchaseTempAddMaterialContractViewFactory(module);
  }

  public static PurchaseTempAddMaterialContract.View proxyProvidePurchaseTempAddMaterialContractView(
      PurchaseTempAddMaterialPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.providePurchaseTempAddMaterialContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
