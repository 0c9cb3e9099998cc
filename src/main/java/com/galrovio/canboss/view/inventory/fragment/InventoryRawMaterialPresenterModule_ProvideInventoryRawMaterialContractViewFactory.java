/*
 * Supplies the module's view to Dagger on each get call by delegating to
 * provideInventoryRawMaterialContractView. If the module returns null, get fails at once with a
 * NullPointerException carrying the given message instead of passing null on. The static create
 * method is a shortcut to the constructor.
 */
package com.galrovio.canboss.view.inventory.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InventoryRawMaterialPresenterModule_ProvideInventoryRawMaterialContractViewFactory implements Factory<InventoryRawMaterialContract.View> {
  private final InventoryRawMaterialPresenterModule module;

  public InventoryRawMaterialPresenterModule_ProvideInventoryRawMaterialContractViewFactory(
      InventoryRawMaterialPresenterModule module) {
    this.module = module;
  }

  @Override
  public InventoryRawMaterialContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideInventoryRawMaterialContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InventoryRawMaterialContract.View> create(
      InventoryRawMaterialPresenterModule module) {  
    return new InventoryRawMaterialPresenterModule_ProvideInventoryRawMaterialContractViewFactory(module);
  }
}
