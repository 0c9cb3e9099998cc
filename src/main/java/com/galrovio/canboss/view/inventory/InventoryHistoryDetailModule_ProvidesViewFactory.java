/*
 * Supplies InventoryHistoryDetailContrat.View by calling the module's providesView: through get
 * for the component, or through proxyProvidesView for a caller that holds a module instance.
 */
package com.galrovio.canboss.view.inventory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InventoryHistoryDetailModule_ProvidesViewFactory
    implements Factory<InventoryHistoryDetailContrat.View> {
  private final InventoryHistoryDetailModule module;

  public InventoryHistoryDetailModule_ProvidesViewFactory(InventoryHistoryDetailModule module) {
    this.module = module;
  }

  @Override
  public InventoryHistoryDetailContrat.View get() {
    // If providesView returns null, this throws a NullPointerException with this message instead
    // of handing the null on.
    return Preconditions.checkNotNull(
        module.providesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InventoryHistoryDetailModule_ProvidesViewFactory create(
      InventoryHistoryDetailModule module) {
    return new InventoryHistoryDetailModule_ProvidesViewFactory(module);
  }

  public static InventoryHistoryDetailContrat.View proxyProvidesView(
      InventoryHistoryDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.providesView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
