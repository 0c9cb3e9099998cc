/*
 * Wraps the module's View provider method in a Dagger Factory. Both get and the static proxy call
 * provideInventoryAllocationSelectMaterialContractView and throw a NullPointerException with the
 * message shown if it returns null.
 */
package com.galrovio.canboss.view.inventory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InventoryAllocationSelectMaterialPresenterModule_ProvideInventoryAllocationSelectMaterialContractViewFactory
        implements Factory<InventoryAllocationSelectMaterialContract.View> {
  private final InventoryAllocationSelectMaterialPresenterModule module;

  public InventoryAllocationSelectMaterialPresenterModule_ProvideInventoryAllocationSelectMaterialContractViewFactory(
          InventoryAllocationSelectMaterialPresenterModule module) {
    this.module = module;
  }

  @Override
  public InventoryAllocationSelectMaterialContract.View get() {
    // Asks the module again on each call; with this module that returns the same view held in its
    // field.
    return Preconditions.checkNotNull(
            module.provideInventoryAllocationSelectMaterialContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point for building the factory; the proxy method below calls the module directly
   * without needing a factory instance.
   */
  public static InventoryAllocationSelectMaterialPresenterModule_ProvideInventoryAllocationSelectMaterialContractViewFactory create(
          InventoryAllocationSelectMaterialPresenterModule module) {
    return new InventoryAllocationSelectMaterialPresenterModule_ProvideInventoryAllocationSelectMaterialContractViewFactory(
            module);
  }

  public static InventoryAllocationSelectMaterialContract.View proxyProvideInventoryAllocationSelectMaterialContractView(
          InventoryAllocationSelectMaterialPresenterModule instance) {
    return Preconditions.checkNotNull(
            instance.provideInventoryAllocationSelectMaterialContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
