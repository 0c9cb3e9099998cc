/*
 * Writes a StockPresenter into StockFragment's package-visible field. injectMembers pulls a new
 * value from the provider on every call. The static injectMStockPresenter lets a caller that
 * already holds a presenter assign it directly, as DaggerStockComponent does.
 */
package com.galrovio.canboss.view.stock;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockFragment_MembersInjector implements MembersInjector<StockFragment> {
  private final Provider<StockPresenter> mStockPresenterProvider;

  public StockFragment_MembersInjector(Provider<StockPresenter> mStockPresenterProvider) {
    this.mStockPresenterProvider = mStockPresenterProvider;
  }

  public static MembersInjector<StockFragment> create(
      Provider<StockPresenter> mStockPresenterProvider) {
    return new StockFragment_MembersInjector(mStockPresenterProvider);
  }

  @Override
  public void injectMembers(StockFragment instance) {
    injectMStockPresenter(instance, mStockPresenterProvider.get());
  }

  public static void injectMStockPresenter(
      StockFragment instance, StockPresenter mStockPresenter) {
    instance.mStockPresenter = mStockPresenter;
  }
}
