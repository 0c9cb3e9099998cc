/*
 * Fills the activity's injectable fields from three providers. These are the app context and the
 * store holder declared on BaseTitleActivity, followed by the screen's presenter. Each
 * injectMembers call reads every provider again.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfitLv3YesterdayLossActivity_MembersInjector implements MembersInjector<ProfitLv3YesterdayLossActivity> {
  private final Provider<CanBossAppContext> appContextProvider;
  private final Provider<StoreHolder> mStoreHolderProvider;
  private final Provider<ProfitLv3YesterdayLossPresenter> mPresenterProvider;

  public ProfitLv3YesterdayLossActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,      
      Provider<StoreHolder> mStoreHolderProvider,      
      Provider<ProfitLv3YesterdayLossPresenter> mPresenterProvider) {  
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProfitLv3YesterdayLossActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ProfitLv3YesterdayLossPresenter> mPresenterProvider) {  
    return new ProfitLv3YesterdayLossActivity_MembersInjector(appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ProfitLv3YesterdayLossActivity instance) {  
    // Base-class fields are set first through BaseTitleActivity's own injector and the subclass
    // field last, so mPresenter is ready when injectMembers returns.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes mPresenter directly, so that field cannot be private in the activity.
   */
  public static void injectMPresenter(
      ProfitLv3YesterdayLossActivity instance, ProfitLv3YesterdayLossPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
