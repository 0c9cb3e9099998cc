/*
 * Supplies the contract view from an InventoryMonitorIndexPresenterModule instance to the object
 * graph.
 */
package com.galrovio.canboss.view.inventory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InventoryMonitorIndexPresenterModule_ProvideInventoryMonitorIndexContractViewFactory implements Factory<InventoryMonitorIndexContract.View> {
  private final InventoryMonitorIndexPresenterModule module;

  public InventoryMonitorIndexPresenterModule_ProvideInventoryMonitorIndexContractViewFactory(InventoryMonitorIndexPresenterModule module) {  
    this.module = module;
  }

  @Override  
  public InventoryMonitorIndexContract.View get() {  
    // checkNotNull throws with this message if the module returns null, because the provides
    // method is not marked Nullable.
    return Preconditions.checkNotNull(
        module.provideInventoryMonitorIndexContractView(), "Cannot return null from a non-@Nullable @Provides method");  
  }

  /**
   * Each call wraps the module in a new factory; get() asks the module every time, so it returns
   * whatever view the module holds at that moment.
   */
  public static InventoryMonitorIndexPresenterModule_ProvideInventoryMonitorIndexContractViewFactory create(InventoryMonitorIndexPresenterModule module) {  
      return new InventoryMonitorIndexPresenterModule_ProvideInventoryMonitorIndexContractViewFactory(module);
  }

  /** Proxies {@link InventoryMonitorIndexPresenterModule#provideInventoryMonitorIndexContractView()}. */
  public static InventoryMonitorIndexContract.View proxyProvideInventoryMonitorIndexContractView(InventoryMonitorIndexPresenterModule instance) {  
    // Static path that calls the module method directly without creating a factory, with the same
    // null check.
    return Preconditions.checkNotNull(instance.provideInventoryMonitorIndexContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
