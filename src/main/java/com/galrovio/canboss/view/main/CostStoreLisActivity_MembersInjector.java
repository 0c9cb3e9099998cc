/*
 * Fills the three @Inject fields of CostStoreLisActivity from providers. injectMembers first sets
 * the app context and store holder declared by BaseTitleActivity through that class's injector,
 * then this class's presenter, store holder and app context. Each field gets its own provider
 * get() call. The static inject methods only assign a field, and DaggerMainComponent calls them
 * directly.
 */
package com.galrovio.canboss.view.main;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CostStoreLisActivity_MembersInjector implements MembersInjector<CostStoreLisActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<MainPresenter> mPresenterProvider;

  public CostStoreLisActivity_MembersInjector(Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider, Provider<MainPresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that passes the three providers to the constructor unchanged.
   */
  public static MembersInjector<CostStoreLisActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider, Provider<MainPresenter> mPresenterProvider) {
    return new CostStoreLisActivity_MembersInjector(appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CostStoreLisActivity instance) {
    // Base-class fields are set before the subclass's own fields.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }

  public static void injectMPresenter(CostStoreLisActivity instance, MainPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMStoreHolder(CostStoreLisActivity instance, StoreHolder mStoreHolder) {
    instance.mStoreHolder = mStoreHolder;
  }

  public static void injectAppContext(CostStoreLisActivity instance, CanBossAppContext appContext) {
    instance.appContext = appContext;
  }
}
