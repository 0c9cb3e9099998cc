/*
 * Fills a CostGainOrLossStatementActivity's injected fields from three providers. injectMembers
 * sets the app context and store holder through the BaseTitleActivity injector, then the presenter
 * through injectMPresenter. Each provider's get is called once per injection, so whatever it
 * returns at that moment becomes the field value.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CostGainOrLossStatementActivity_MembersInjector implements MembersInjector<CostGainOrLossStatementActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<CostGainOrLossStatementPresenter> mPresenterProvider;

  public CostGainOrLossStatementActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<CostGainOrLossStatementPresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Only wraps the constructor; no provider is called until injectMembers runs.
   */
  public static MembersInjector<CostGainOrLossStatementActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<CostGainOrLossStatementPresenter> mPresenterProvider) {
    return new CostGainOrLossStatementActivity_MembersInjector(appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CostGainOrLossStatementActivity instance) {
    // Base-class fields are set before the subclass's presenter field.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      CostGainOrLossStatementActivity instance,
      CostGainOrLossStatementPresenter mPresenter) {
    // Writes the field directly, so mPresenter in the activity must not be private.
    instance.mPresenter = mPresenter;
  }
}
