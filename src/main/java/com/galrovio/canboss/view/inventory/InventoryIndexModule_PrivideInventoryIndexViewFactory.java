/*
 * Supplies the InventoryIndexView by calling privideInventoryIndexView on the held module on every
 * get. A null from that method fails with NullPointerException through Preconditions.checkNotNull
 * instead of entering the graph; create is a static shortcut for the constructor.
 */
package com.galrovio.canboss.view.inventory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InventoryIndexModule_PrivideInventoryIndexViewFactory
    implements Factory<InventoryIndexContract.InventoryIndexView> {
  private final InventoryIndexModule module;

  public InventoryIndexModule_PrivideInventoryIndexViewFactory(InventoryIndexModule module) {
    this.module = module;
  }

  @Override
  public InventoryIndexContract.InventoryIndexView get() {
    return Preconditions.checkNotNull(
        module.privideInventoryIndexView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InventoryIndexContract.InventoryIndexView> create(
      InventoryIndexModule module) {
    return new InventoryIndexModule_PrivideInventoryIndexViewFactory(module);
  }
}
