/*
 * Dagger factory for the history list contract view that delegates to the module's provide method.
 * Both get and the static proxy throw a NullPointerException with the shown message if the module
 * returns null. A null view is therefore caught at injection time rather than at first use.
 */
package com.galrovio.canboss.view.inventory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InventoryAllocationHistoryPresenterModule_ProvideInventoryAllocationHistoryContractViewFactory implements Factory<InventoryAllocationHistoryContract.View> {
  private final InventoryAllocationHistoryPresenterModule module;

  public InventoryAllocationHistoryPresenterModule_ProvideInventoryAllocationHistoryContractViewFactory(InventoryAllocationHistoryPresenterModule module) {  
    this.module = module;
  }

  @Override
  public InventoryAllocationHistoryContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideInventoryAllocationHistoryContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module without calling it.
   */
  public static InventoryAllocationHistoryPresenterModule_ProvideInventoryAllocationHistoryContractViewFactory create(InventoryAllocationHistoryPresenterModule module) {  
    return new InventoryAllocationHistoryPresenterModule_ProvideInventoryAllocationHistoryContractViewFactory(module);
  }

  /**
   * Static form for callers with the module but no factory; it applies the same null check.
   */
  public static InventoryAllocationHistoryContract.View proxyProvideInventoryAllocationHistoryContractView(InventoryAllocationHistoryPresenterModule instance) {  
    return Preconditions.checkNotNull(
        instance.provideInventoryAllocationHistoryContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
