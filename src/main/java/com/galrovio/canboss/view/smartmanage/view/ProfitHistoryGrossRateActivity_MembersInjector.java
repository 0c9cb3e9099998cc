/*
 * Members injector for the history activity, built the same way as the notice activity's. It holds
 * three providers, and injectMembers writes the app context and store holder through
 * BaseTitleActivity_MembersInjector before writing the presenter.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfitHistoryGrossRateActivity_MembersInjector implements MembersInjector<ProfitHistoryGrossRateActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<ProfitHistoryGrossRatePresenter> mPresenterProvider;

  public ProfitHistoryGrossRateActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ProfitHistoryGrossRatePresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProfitHistoryGrossRateActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ProfitHistoryGrossRatePresenter> mPresenterProvider) {
    return new ProfitHistoryGrossRateActivity_MembersInjector(appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ProfitHistoryGrossRateActivity instance) {
    // Values are fetched on every injection; sharing across calls depends on the providers passed
    // to create.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * A direct field write, so the activity's mPresenter must stay visible to this package. The
   * field stays null in the activity until this runs.
   */
  public static void injectMPresenter(ProfitHistoryGrossRateActivity instance,
      ProfitHistoryGrossRatePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
