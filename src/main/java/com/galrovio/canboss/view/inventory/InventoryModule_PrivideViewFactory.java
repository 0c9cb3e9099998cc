/*
 * Supplies InventoryContract.View to Dagger by calling the module's privideView() on every get().
 * A null result is rejected with a NullPointerException carrying the provides-method message, and
 * the static proxy makes the same check for a module the caller passes in.
 */
package com.galrovio.canboss.view.inventory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InventoryModule_PrivideViewFactory
    implements Factory<InventoryContract.View> {
  private final InventoryModule module;

  public InventoryModule_PrivideViewFactory(InventoryModule module) {
    this.module = module;
  }

  @Override
  public InventoryContract.View get() {
    // privideView() runs again on each call, so the module decides whether the same view object
    // comes back.
    return Preconditions.checkNotNull(module.privideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InventoryModule_PrivideViewFactory create(
      InventoryModule module) {
    return new InventoryModule_PrivideViewFactory(module);
  }

  /**
   * Proxies {@link InventoryModule#privideView()}.
   */
  public static InventoryContract.View proxyPrivideView(
      InventoryModule instance) {
    return Preconditions.checkNotNull(instance.privideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
