/*
 * Hands the refuse-or-confirm contract view held by its module to the dependency graph, through
 * both the instance get method and a static proxy. Each path checks the module's result for null,
 * so a module holding no view fails at the point of lookup rather than later inside the presenter.
 */
package com.galrovio.canboss.view.inventory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InventoryRefuseOrConfirmPresenterModule_ProvideInventoryRefuseOrConfirmContractViewFactory implements Factory<InventoryRefuseOrConfirmContract.View> {
  private final InventoryRefuseOrConfirmPresenterModule module;

  public InventoryRefuseOrConfirmPresenterModule_ProvideInventoryRefuseOrConfirmContractViewFactory(
      InventoryRefuseOrConfirmPresenterModule module) {
    this.module = module;
  }

  @Override
  public InventoryRefuseOrConfirmContract.View get() {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null. The static proxy below makes the same check for callers that already hold a
    // module instance.
    return Preconditions.checkNotNull(
        module.provideInventoryRefuseOrConfirmContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InventoryRefuseOrConfirmPresenterModule_ProvideInventoryRefuseOrConfirmContractViewFactory create(InventoryRefuseOrConfirmPresenterModule module) {
    return new InventoryRefuseOrConfirmPresenterModule_ProvideInventoryRefuseOrConfirmContractViewFactory(module);
  }

  public static InventoryRefuseOrConfirmContract.View proxyProvideInventoryRefuseOrConfirmContractView(InventoryRefuseOrConfirmPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideInventoryRefuseOrConfirmContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
