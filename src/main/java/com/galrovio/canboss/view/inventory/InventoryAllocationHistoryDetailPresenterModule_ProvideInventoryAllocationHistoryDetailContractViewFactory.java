/*
 * Dagger factory that supplies the detail contract view by calling the presenter module's provide
 * method. Both get and the static proxy wrap the result in Preconditions.checkNotNull. A module
 * built with a null view therefore throws a NullPointerException with the shown message when the
 * view is first requested, not later when the presenter uses it.
 */
package com.galrovio.canboss.view.inventory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InventoryAllocationHistoryDetailPresenterModule_ProvideInventoryAllocationHistoryDetailContractViewFactory implements Factory<InventoryAllocationHistoryDetailContract.View> {
  private final InventoryAllocationHistoryDetailPresenterModule module;

  public InventoryAllocationHistoryDetailPresenterModule_ProvideInventoryAllocationHistoryDetailContractViewFactory(InventoryAllocationHistoryDetailPresenterModule module) {  
    this.module = module;
  }

  @Override
  public InventoryAllocationHistoryDetailContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideInventoryAllocationHistoryDetailContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module; the provide method runs on each get call.
   */
  public static InventoryAllocationHistoryDetailPresenterModule_ProvideInventoryAllocationHistoryDetailContractViewFactory create(InventoryAllocationHistoryDetailPresenterModule module) {  
    return new InventoryAllocationHistoryDetailPresenterModule_ProvideInventoryAllocationHistoryDetailContractViewFactory(module);
  }

  /**
   * Static form for callers that hold the module but no factory instance. It applies the same null
   * check.
   */
  public static InventoryAllocationHistoryDetailContract.View proxyProvideInventoryAllocationHistoryDetailContractView(InventoryAllocationHistoryDetailPresenterModule instance) {  
    return Preconditions.checkNotNull(
        instance.provideInventoryAllocationHistoryDetailContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
