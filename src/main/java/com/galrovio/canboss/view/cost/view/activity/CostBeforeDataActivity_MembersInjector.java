/*
 * Dagger members injector for CostBeforeDataActivity. It fills the app context and store holder
 * through BaseTitleActivity's injector, then sets mCostPresenter.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CostBeforeDataActivity_MembersInjector 
    implements MembersInjector<CostBeforeDataActivity> {
  /**
   * Each injectMembers call asks these providers again, so scoping is up to the providers passed
   * in.
   */
  private final Provider<CanBossAppContext> appContextProvider;
  
  private final Provider<StoreHolder> mStoreHolderProvider;
  
  private final Provider<CostBeforeDataPresenter> mCostPresenterProvider;
  
  public CostBeforeDataActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<CostBeforeDataPresenter> mCostPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mCostPresenterProvider = mCostPresenterProvider;
  }
  
  public static MembersInjector<CostBeforeDataActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<CostBeforeDataPresenter> mCostPresenterProvider) {
    return new CostBeforeDataActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mCostPresenterProvider);
  }
  
  @Override
  public void injectMembers(CostBeforeDataActivity instance) {
    // Base-class fields are set first, then this activity's own presenter.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMCostPresenter(instance, mCostPresenterProvider.get());
  }
  
  /**
   * Writes the field directly, which is why mCostPresenter cannot be private.
   */
  public static void injectMCostPresenter(
      CostBeforeDataActivity instance, CostBeforeDataPresenter mCostPresenter) {
    instance.mCostPresenter = mCostPresenter;
  }
}
