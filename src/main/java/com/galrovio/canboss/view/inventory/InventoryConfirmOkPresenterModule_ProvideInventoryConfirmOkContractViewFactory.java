/*
 * Provides the confirm screen's view by asking the module each time get is called, and the
 * component obtains it through create.
 */
package com.galrovio.canboss.view.inventory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InventoryConfirmOkPresenterModule_ProvideInventoryConfirmOkContractViewFactory
    implements Factory<InventoryConfirmOkContract.View> {
  private final InventoryConfirmOkPresenterModule module;

  public InventoryConfirmOkPresenterModule_ProvideInventoryConfirmOkContractViewFactory(
      InventoryConfirmOkPresenterModule module) {
    this.module = module;
  }

  @Override
  public InventoryConfirmOkContract.View get() {
    // A module holding a null view fails here with a NullPointerException on the first request,
    // not when the module is built.
    return Preconditions.checkNotNull(
        module.provideInventoryConfirmOkContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InventoryConfirmOkContract.View> create(
      InventoryConfirmOkPresenterModule module) {
    return new InventoryConfirmOkPresenterModule_ProvideInventoryConfirmOkContractViewFactory(module);
  }
}
