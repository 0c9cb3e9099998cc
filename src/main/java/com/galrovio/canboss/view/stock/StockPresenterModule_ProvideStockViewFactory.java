/*
 * Supplies StockContract.StockView from a StockPresenterModule. get uses the stored module, while
 * the static proxy takes one as an argument and is what DaggerStockComponent calls. Either throws
 * NullPointerException with the message shown when provideStockView returns null.
 */
package com.galrovio.canboss.view.stock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StockPresenterModule_ProvideStockViewFactory implements Factory<StockContract.StockView> {
  private final StockPresenterModule module;

  public StockPresenterModule_ProvideStockViewFactory(StockPresenterModule module) {
    this.module = module;
  }

  @Override
  public StockContract.StockView get() {
    return Preconditions.checkNotNull(
        module.provideStockView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StockPresenterModule_ProvideStockViewFactory create(
      StockPresenterModule module) {
    return new StockPresenterModule_ProvideStockViewFactory(module);
  }

  public static StockContract.StockView proxyProvideStockView(StockPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStockView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
