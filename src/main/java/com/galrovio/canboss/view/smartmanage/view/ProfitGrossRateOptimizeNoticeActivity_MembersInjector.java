/*
 * Dagger's members injector for the notice activity. It holds one provider per injected field, and
 * injectMembers pulls a value from each and writes it into the activity. The two fields declared
 * on BaseTitleActivity are set through that class's injector first, then the presenter field.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfitGrossRateOptimizeNoticeActivity_MembersInjector implements MembersInjector<ProfitGrossRateOptimizeNoticeActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<ProfitGrossRateOptimizeNoticePresenter> mPresenterProvider;

  public ProfitGrossRateOptimizeNoticeActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ProfitGrossRateOptimizeNoticePresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProfitGrossRateOptimizeNoticeActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ProfitGrossRateOptimizeNoticePresenter> mPresenterProvider) {
    return new ProfitGrossRateOptimizeNoticeActivity_MembersInjector(appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ProfitGrossRateOptimizeNoticeActivity instance) {
    // Each get() runs on every injection; whether it returns a shared or a new object is up to the
    // provider passed to create.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so other generated code can set the presenter alone. It writes the field directly,
   * which works only while mPresenter stays non-private.
   */
  public static void injectMPresenter(ProfitGrossRateOptimizeNoticeActivity instance,
      ProfitGrossRateOptimizeNoticePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
