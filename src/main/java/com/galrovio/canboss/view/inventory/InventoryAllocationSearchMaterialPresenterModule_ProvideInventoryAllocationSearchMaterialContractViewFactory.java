/*
 * Factory that supplies the search contract's View by asking the module for it. Both the instance
 * get method and the static proxy reject a null value, so a module built with a null view fails at
 * injection time instead of later inside the presenter.
 */
package com.galrovio.canboss.view.inventory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InventoryAllocationSearchMaterialPresenterModule_ProvideInventoryAllocationSearchMaterialContractViewFactory implements Factory<InventoryAllocationSearchMaterialContract.View> {
  private final InventoryAllocationSearchMaterialPresenterModule module;

  public InventoryAllocationSearchMaterialPresenterModule_ProvideInventoryAllocationSearchMaterialContractViewFactory(InventoryAllocationSearchMaterialPresenterModule module) {
    this.module = module;
  }

  @Override
  public InventoryAllocationSearchMaterialContract.View get() {
    // Preconditions.checkNotNull throws with the given message if the module returns null, because
    // the provider method is not marked Nullable.
    return Preconditions.checkNotNull(
        module.provideInventoryAllocationSearchMaterialContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that wraps the module, so callers need no access to the constructor.
   */
  public static InventoryAllocationSearchMaterialPresenterModule_ProvideInventoryAllocationSearchMaterialContractViewFactory create(InventoryAllocationSearchMaterialPresenterModule module) {
    return new InventoryAllocationSearchMaterialPresenterModule_ProvideInventoryAllocationSearchMaterialContractViewFactory(module);
  }

  /** Proxies {@link InventoryAllocationSearchMaterialPresenterModule#provideInventoryAllocationSearchMaterialContractView()}. */
  public static InventoryAllocationSearchMaterialContract.View proxyProvideInventoryAllocationSearchMaterialContractView(InventoryAllocationSearchMaterialPresenterModule instance) {
    // Same null check as get(), but it calls the module directly without holding a factory
    // instance.
    return Preconditions.checkNotNull(
        instance.provideInventoryAllocationSearchMaterialContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
