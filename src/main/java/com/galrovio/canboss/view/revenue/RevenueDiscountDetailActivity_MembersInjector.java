/*
 * Fills the discount detail activity's injected fields. The two base-class fields are set first
 * through the base class's injector, then the activity's own app context and presenter. One
 * CanBossAppContext provider feeds both the base appContext and the activity's mAppContext, and
 * get() is called separately for each. create and the static inject methods let a component set
 * the fields one at a time.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RevenueDiscountDetailActivity_MembersInjector
    implements MembersInjector<RevenueDiscountDetailActivity> {
  /**
   * Serves both the base-class appContext field and the subclass mAppContext field, which explains
   * the combined name.
   */
  private final Provider<CanBossAppContext> appContextAndMAppContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<RevenueDiscountDetailPresenter> presenterProvider;

  public RevenueDiscountDetailActivity_MembersInjector(
      Provider<CanBossAppContext> appContextAndMAppContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<RevenueDiscountDetailPresenter> presenterProvider) {
    this.appContextAndMAppContextProvider = appContextAndMAppContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RevenueDiscountDetailActivity> create(
      Provider<CanBossAppContext> appContextAndMAppContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<RevenueDiscountDetailPresenter> presenterProvider) {
    return new RevenueDiscountDetailActivity_MembersInjector(
        appContextAndMAppContextProvider, mStoreHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RevenueDiscountDetailActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(
        instance, appContextAndMAppContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMAppContext(instance, appContextAndMAppContextProvider.get());
    // The presenter from this provider was built with the view that the presenter module holds,
    // which is the activity that constructed the module.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectMAppContext(
      RevenueDiscountDetailActivity instance, CanBossAppContext mAppContext) {
    instance.mAppContext = mAppContext;
  }

  public static void injectPresenter(
      RevenueDiscountDetailActivity instance, RevenueDiscountDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
