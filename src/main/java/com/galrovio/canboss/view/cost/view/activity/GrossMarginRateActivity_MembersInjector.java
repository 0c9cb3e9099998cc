/*
 * Fills the injectable fields of a GrossMarginRateActivity from three providers kept since
 * construction. injectMembers first sets the app context and store holder through the
 * BaseTitleActivity injector's static helpers, then sets the presenter field. Each provider's get
 * is called once per injection, so whether instances are shared is up to the providers passed in.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrossMarginRateActivity_MembersInjector implements MembersInjector<GrossMarginRateActivity> {
  /**
   * Providers are stored rather than values, so every injectMembers call asks them afresh.
   */
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<GrossMarginRatePresenter> presenterProvider;

  public GrossMarginRateActivity_MembersInjector(Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<GrossMarginRatePresenter> presenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GrossMarginRateActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<GrossMarginRatePresenter> presenterProvider) {
    return new GrossMarginRateActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GrossMarginRateActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static so a component can assign the presenter directly without building this
   * injector; the field it writes must stay visible within the package.
   */
  public static void injectPresenter(
      GrossMarginRateActivity instance, GrossMarginRatePresenter presenter) {
    instance.presenter = presenter;
  }
}
