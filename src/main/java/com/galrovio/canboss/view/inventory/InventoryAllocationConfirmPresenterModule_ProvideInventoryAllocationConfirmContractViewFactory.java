/*
 * Supplies the confirm-screen view from its module to Dagger, failing fast with a
 * NullPointerException when the module returns null. get serves graph lookups, while the static
 * proxy method does the same check for callers holding only the module.
 */
package com.galrovio.canboss.view.inventory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InventoryAllocationConfirmPresenterModule_ProvideInventoryAllocationConfirmContractViewFactory
    implements Factory<InventoryAllocationConfirmContract.View> {
  private final InventoryAllocationConfirmPresenterModule module;

  public InventoryAllocationConfirmPresenterModule_ProvideInventoryAllocationConfirmContractViewFactory(
      InventoryAllocationConfirmPresenterModule module) {
    this.module = module;
  }

  @Override
  public InventoryAllocationConfirmContract.View get() {
    // Each call asks the module again, and the module returns its stored mView field, so every get
    // yields that same instance.
    return Preconditions.checkNotNull(
        module.provideInventoryAllocationConfirmContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InventoryAllocationConfirmPresenterModule_ProvideInventoryAllocationConfirmContractViewFactory
      create(InventoryAllocationConfirmPresenterModule module) {
    return new InventoryAllocationConfirmPresenterModule_ProvideInventoryAllocationConfirmContractViewFactory(
        module);
  }

  public static InventoryAllocationConfirmContract.View
      proxyProvideInventoryAllocationConfirmContractView(
          InventoryAllocationConfirmPresenterModule module) {
    return Preconditions.checkNotNull(
        module.provideInventoryAllocationConfirmContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
