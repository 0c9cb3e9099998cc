/*
 * Builds a new StockIndexPresenter on each get call, pulling the view from viewProvider at that
 * moment, so nothing is cached between calls.
 */
package com.galrovio.canboss.view.stock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockIndexPresenter_Factory implements Factory<StockIndexPresenter> {
  private final Provider<StockIndexContract.View> viewProvider;

  public StockIndexPresenter_Factory(Provider<StockIndexContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public StockIndexPresenter get() {
    return new StockIndexPresenter(viewProvider.get());
  }

  public static StockIndexPresenter_Factory create(
      Provider<StockIndexContract.View> viewProvider) {
    return new StockIndexPresenter_Factory(viewProvider);
  }
}
