/*
 * Dagger factory that reads the View from a module instance it holds. The instance get and the
 * static proxy both call the module's provider method and reject a null result.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfitLv3PurchaseStockRatePresenterModule_ProvideProfitLv3PurchaseStockRateContractViewFactory implements Factory<ProfitLv3PurchaseStockRateContract.View> {
  private final ProfitLv3PurchaseStockRatePresenterModule module;

  public ProfitLv3PurchaseStockRatePresenterModule_ProvideProfitLv3PurchaseStockRateContractViewFactory(ProfitLv3PurchaseStockRatePresenterModule module) {  
    this.module = module;
  }

  @Override
  public ProfitLv3PurchaseStockRateContract.View get() {  
    // checkNotNull throws with this message when the module holds a null view, for example when
    // the module was built with null.
    return Preconditions.checkNotNull(
        module.provideProfitLv3PurchaseStockRateContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the given module. Each get call asks that module again and caches nothing.
   */
  public static ProfitLv3PurchaseStockRatePresenterModule_ProvideProfitLv3PurchaseStockRateContractViewFactory create(ProfitLv3PurchaseStockRatePresenterModule module) {  
    return new ProfitLv3PurchaseStockRatePresenterModule_ProvideProfitLv3PurchaseStockRateContractViewFactory(module);
  }

  /** Proxies {@link ProfitLv3PurchaseStockRatePresenterModule#provideProfitLv3PurchaseStockRateContractView()}. */
  public static ProfitLv3PurchaseStockRateContract.View proxyProvideProfitLv3PurchaseStockRateContractView(ProfitLv3PurchaseStockRatePresenterModule instance) {  
    return Preconditions.checkNotNull(
        instance.provideProfitLv3PurchaseStockRateContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
