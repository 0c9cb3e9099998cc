/*
 * Fills a RevenueActivity's injected fields from three providers. injectMembers first sets the
 * fields declared by BaseTitleActivity through that class's injector, then this class's presenter
 * and appContext. Each static inject method assigns one field and can be called on its own.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RevenueActivity_MembersInjector implements MembersInjector<RevenueActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<RevenuePresenter> mPresenterProvider;

  public RevenueActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<RevenuePresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RevenueActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<RevenuePresenter> mPresenterProvider) {
    return new RevenueActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  /**
   * appContextProvider.get() is called twice: once for the base-class field and once for
   * RevenueActivity's own appContext. Whether both fields receive the same instance depends on how
   * the provider is bound.
   */
  @Override
  public void injectMembers(RevenueActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }

  public static void injectMPresenter(
      RevenueActivity instance, RevenuePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectAppContext(
      RevenueActivity instance, CanBossAppContext appContext) {
    instance.appContext = appContext;
  }
}
