/*
 * Supplies the select-material contract view to Dagger by delegating to the presenter module,
 * either through a Factory instance built with create or through the static proxy method. Both
 * paths call the module's provide method and reject a null result.
 */
package com.galrovio.canboss.view.inventory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InventorySelectMaterialPresenterModule_ProvideInventorySelectMaterialContractViewFactory implements Factory<InventorySelectMaterialContract.View> {
  private final InventorySelectMaterialPresenterModule module;

  public InventorySelectMaterialPresenterModule_ProvideInventorySelectMaterialContractViewFactory(
      InventorySelectMaterialPresenterModule module) {
    this.module = module;
  }

  @Override
  public InventorySelectMaterialContract.View get() {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null,
    // so callers never receive a null view.
    return Preconditions.checkNotNull(
        module.provideInventorySelectMaterialContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InventorySelectMaterialPresenterModule_ProvideInventorySelectMaterialContractViewFactory create(
      InventorySelectMaterialPresenterModule module) {
    return new InventorySelectMaterialPresenterModule_ProvideInventorySelectMaterialContractViewFactory(module);
  }

  /**
   * Makes the same null-checked call as get, but on a module passed in directly, with no factory
   * object kept.
   */
  public static InventorySelectMaterialContract.View proxyProvideInventorySelectMaterialContractView(
      InventorySelectMaterialPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideInventorySelectMaterialContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
