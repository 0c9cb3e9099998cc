/*
 * Dagger members injector that fills the three injected fields of ProfitLv3Activity. The two
 * fields inherited from BaseTitleActivity are set through that class's own static injector first,
 * then mPresenter is set directly. Each injectMembers call pulls values from the providers at that
 * moment.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfitLv3Activity_MembersInjector implements MembersInjector<ProfitLv3Activity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<ProfitLv3Presenter> mPresenterProvider;

  public ProfitLv3Activity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ProfitLv3Presenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProfitLv3Activity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ProfitLv3Presenter> mPresenterProvider) {
    return new ProfitLv3Activity_MembersInjector(appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ProfitLv3Activity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, which works only because mPresenter in the activity is not private;
   * making it private would break this assignment.
   */
  public static void injectMPresenter(ProfitLv3Activity instance, ProfitLv3Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
