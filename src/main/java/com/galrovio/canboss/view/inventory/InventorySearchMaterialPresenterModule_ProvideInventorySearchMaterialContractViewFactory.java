/*
 * Hands the search-material view held by its module to the dependency graph, through both get and
 * a static proxy. Each path checks the result for null.
 */
package com.galrovio.canboss.view.inventory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InventorySearchMaterialPresenterModule_ProvideInventorySearchMaterialContractViewFactory implements Factory<InventorySearchMaterialContract.View> {
  private final InventorySearchMaterialPresenterModule module;

  public InventorySearchMaterialPresenterModule_ProvideInventorySearchMaterialContractViewFactory(
      InventorySearchMaterialPresenterModule module) {
    this.module = module;
  }

  @Override
  public InventorySearchMaterialContract.View get() {
    // Fails with a NullPointerException carrying this message if the module was built with a null
    // view.
    return Preconditions.checkNotNull(
        module.provideInventorySearchMaterialContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InventorySearchMaterialPresenterModule_ProvideInventorySearchMaterialContractViewFactory create(InventorySearchMaterialPresenterModule module) {
    return new InventorySearchMaterialPresenterModule_ProvideInventorySearchMaterialContractViewFactory(module);
  }

  public static InventorySearchMaterialContract.View proxyProvideInventorySearchMaterialContractView(InventorySearchMaterialPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideInventorySearchMaterialContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
