/*
 * Sets the app context, store holder and presenter fields of a GrossMarginRateDetailActivity from
 * providers held since construction. The two base-class fields go through the BaseTitleActivity
 * injector's static helpers, then the presenter is assigned. Every injectMembers call invokes each
 * provider's get once, so sharing of instances is decided by the providers.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrossMarginRateDetailActivity_MembersInjector implements MembersInjector<GrossMarginRateDetailActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  /**
   * Supplies the GrossMarginRateDetailPresenter that requestNetWorkData relies on.
   */
  private final Provider<GrossMarginRateDetailPresenter> presenterProvider;

  public GrossMarginRateDetailActivity_MembersInjector(Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<GrossMarginRateDetailPresenter> presenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GrossMarginRateDetailActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<GrossMarginRateDetailPresenter> presenterProvider) {
    return new GrossMarginRateDetailActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GrossMarginRateDetailActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static so the detail component can set the field directly; it writes the
   * package-visible presenter field with no null check.
   */
  public static void injectPresenter(
      GrossMarginRateDetailActivity instance, GrossMarginRateDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
