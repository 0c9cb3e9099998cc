/*
 * Supplies InventoryHistoryContract.View by calling the module's provide method: through get for
 * the component, or through the static proxy for a given module instance.
 */
package com.galrovio.canboss.view.inventory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InventoryHistoryPresenterModule_ProvideInventoryHistoryContractViewFactory
    implements Factory<InventoryHistoryContract.View> {
  private final InventoryHistoryPresenterModule module;

  public InventoryHistoryPresenterModule_ProvideInventoryHistoryContractViewFactory(
      InventoryHistoryPresenterModule module) {
    this.module = module;
  }

  @Override
  public InventoryHistoryContract.View get() {
    // A null view from the module throws a NullPointerException with this message, so the
    // presenter is never built with a null view.
    return Preconditions.checkNotNull(
        module.provideInventoryHistoryContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InventoryHistoryPresenterModule_ProvideInventoryHistoryContractViewFactory create(
      InventoryHistoryPresenterModule module) {
    return new InventoryHistoryPresenterModule_ProvideInventoryHistoryContractViewFactory(module);
  }

  public static InventoryHistoryContract.View proxyProvideInventoryHistoryContractView(
      InventoryHistoryPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideInventoryHistoryContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
