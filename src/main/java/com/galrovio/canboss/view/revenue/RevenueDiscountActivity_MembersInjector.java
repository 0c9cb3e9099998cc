/*
 * Fills the injected fields of RevenueDiscountActivity: first the two fields declared in
 * BaseTitleActivity, then this activity's own presenter and appContext. The activity declares its
 * own appContext field, separate from the base class's, so appContextProvider is asked twice.
 * Whether both fields receive the same instance depends on that provider's scope.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RevenueDiscountActivity_MembersInjector implements MembersInjector<RevenueDiscountActivity> {
  private final Provider<CanBossAppContext> appContextProvider;
  private final Provider<StoreHolder> mStoreHolderProvider;
  private final Provider<RevenueDiscountPresenter> mDiscountPresenterProvider;

  public RevenueDiscountActivity_MembersInjector(Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<RevenueDiscountPresenter> mDiscountPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mDiscountPresenterProvider = mDiscountPresenterProvider;
  }

  public static MembersInjector<RevenueDiscountActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<RevenueDiscountPresenter> mDiscountPresenterProvider) {
    return new RevenueDiscountActivity_MembersInjector(appContextProvider, mStoreHolderProvider, mDiscountPresenterProvider);
  }

  @Override
  public void injectMembers(RevenueDiscountActivity instance) {
    // Sets the base-class appContext; the activity's own appContext field is set separately below.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    // The presenter is created through its provider, which receives this activity as the view via
    // RevenueDiscountPresenterModule.
    injectMDiscountPresenter(instance, mDiscountPresenterProvider.get());
    // A second get call fills the activity's own appContext field, which onCreate reads for the
    // store and area ids.
    injectAppContext(instance, appContextProvider.get());
  }

  public static void injectMDiscountPresenter(RevenueDiscountActivity instance,
      RevenueDiscountPresenter mDiscountPresenter) {
    instance.mDiscountPresenter = mDiscountPresenter;
  }

  public static void injectAppContext(RevenueDiscountActivity instance, CanBossAppContext appContext) {
    instance.appContext = appContext;
  }
}
