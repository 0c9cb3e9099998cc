/*
 * Hands the depot-return view from its module to Dagger, throwing a NullPointerException with a
 * fixed message if the module returns null. The static proxy does the same for callers that hold
 * just the module.
 */
package com.galrovio.canboss.view.inventory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InventoryAllocationDepotReturnPresenterModule_ProvideInventoryAllocationDepotReturnContractViewFactory
    implements Factory<InventoryAllocationDepotReturnContract.View> {
  private final InventoryAllocationDepotReturnPresenterModule module;

  public InventoryAllocationDepotReturnPresenterModule_ProvideInventoryAllocationDepotReturnContractViewFactory(
      InventoryAllocationDepotReturnPresenterModule module) {
    this.module = module;
  }

  @Override
  public InventoryAllocationDepotReturnContract.View get() {
    // The view is null here only if the module was built with null, which then fails at injection
    // time rather than later inside the presenter.
    return Preconditions.checkNotNull(
        module.provideInventoryAllocationDepotReturnContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InventoryAllocationDepotReturnPresenterModule_ProvideInventoryAllocationDepotReturnContractViewFactory
      create(InventoryAllocationDepotReturnPresenterModule module) {
    return new InventoryAllocationDepotReturnPresenterModule_ProvideInventoryAllocationDepotReturnContractViewFactory(
        module);
  }

  public static InventoryAllocationDepotReturnContract.View
      proxyProvideInventoryAllocationDepotReturnContractView(
          InventoryAllocationDepotReturnPresenterModule module) {
    return Preconditions.checkNotNull(
        module.provideInventoryAllocationDepotReturnContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
