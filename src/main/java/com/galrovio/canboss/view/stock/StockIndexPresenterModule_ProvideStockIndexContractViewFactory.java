/*
 * Supplies StockIndexContract.View by calling provideStockIndexContractView on a
 * StockIndexPresenterModule. get uses the stored module, while the static proxy takes one as an
 * argument. Both throw NullPointerException with the message shown if the module returns null, so
 * a module built with a null view fails here instead of later.
 */
package com.galrovio.canboss.view.stock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StockIndexPresenterModule_ProvideStockIndexContractViewFactory implements Factory<StockIndexContract.View> {
  private final StockIndexPresenterModule module;

  public StockIndexPresenterModule_ProvideStockIndexContractViewFactory(
      StockIndexPresenterModule module) {
    this.module = module;
  }

  @Override
  public StockIndexContract.View get() {
    return Preconditions.checkNotNull(
        module.provideStockIndexContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StockIndexPresenterModule_ProvideStockIndexContractViewFactory create(
      StockIndexPresenterModule module) {
    return new StockIndexPresenterModule_ProvideStockIndexContractViewFactory(module);
  }

  public static StockIndexContract.View proxyProvideStockIndexContractView(
      StockIndexPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStockIndexContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
