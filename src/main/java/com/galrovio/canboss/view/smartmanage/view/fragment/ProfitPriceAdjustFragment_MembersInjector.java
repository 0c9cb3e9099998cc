/*
 * Sets the presenter and store holder fields of a ProfitPriceAdjustFragment from two providers.
 * injectMembers reads both providers on each call and writes the presenter first, then the store
 * holder. The static inject methods each write one field directly and can also be called on their
 * own.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import com.galrovio.canboss.common.StoreHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfitPriceAdjustFragment_MembersInjector implements MembersInjector<ProfitPriceAdjustFragment> {
  private final Provider<ProfitPriceAdjustPresenter> mPresenterProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  public ProfitPriceAdjustFragment_MembersInjector(
      Provider<ProfitPriceAdjustPresenter> mPresenterProvider, Provider<StoreHolder> mStoreHolderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
  }

  public static MembersInjector<ProfitPriceAdjustFragment> create(
      Provider<ProfitPriceAdjustPresenter> mPresenterProvider, Provider<StoreHolder> mStoreHolderProvider) { 
      return new ProfitPriceAdjustFragment_MembersInjector(mPresenterProvider, mStoreHolderProvider);
  }

  @Override
  public void injectMembers(ProfitPriceAdjustFragment instance) {
    // Providers are read at injection time, not at construction, so each injectMembers call takes
    // whatever they supply at that moment.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMStoreHolder(instance, mStoreHolderProvider.get());
  }

  public static void injectMPresenter(ProfitPriceAdjustFragment instance, ProfitPriceAdjustPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMStoreHolder(ProfitPriceAdjustFragment instance, StoreHolder mStoreHolder) {
    instance.mStoreHolder = mStoreHolder;
  }
}
