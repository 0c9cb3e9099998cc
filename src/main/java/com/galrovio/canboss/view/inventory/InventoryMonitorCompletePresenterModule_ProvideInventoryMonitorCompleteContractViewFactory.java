/*
 * Supplies the completed-count view to Dagger by calling the module's provides method on every
 * get(). A null result is rejected with a NullPointerException carrying the provides-method
 * message.
 */
package com.galrovio.canboss.view.inventory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InventoryMonitorCompletePresenterModule_ProvideInventoryMonitorCompleteContractViewFactory
    implements Factory<InventoryMonitorCompleteContract.View> {
  private final InventoryMonitorCompletePresenterModule module;

  public InventoryMonitorCompletePresenterModule_ProvideInventoryMonitorCompleteContractViewFactory(
      InventoryMonitorCompletePresenterModule module) {
    this.module = module;
  }

  @Override
  public InventoryMonitorCompleteContract.View get() {
    // The module returns its stored view, so repeated calls give back the same object as long as
    // the module keeps it.
    return Preconditions.checkNotNull(module.provideInventoryMonitorCompleteContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InventoryMonitorCompletePresenterModule_ProvideInventoryMonitorCompleteContractViewFactory create(
      InventoryMonitorCompletePresenterModule module) {
    return new InventoryMonitorCompletePresenterModule_ProvideInventoryMonitorCompleteContractViewFactory(module);
  }

  /**
   * Proxies {@link InventoryMonitorCompletePresenterModule#provideInventoryMonitorCompleteContractView()}.
   */
  public static InventoryMonitorCompleteContract.View proxyProvideInventoryMonitorCompleteContractView(
      InventoryMonitorCompletePresenterModule instance) {
    // Applies the same null check for a module the caller passes in, without making a factory.
    return Preconditions.checkNotNull(instance.provideInventoryMonitorCompleteContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
