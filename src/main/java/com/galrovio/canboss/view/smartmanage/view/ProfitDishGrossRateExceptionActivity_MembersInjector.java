/*
 * Dagger members injector for the gross-margin exception screen. It holds providers for the app
 * context, the store holder and the presenter, and injectMembers fills the activity's fields from
 * them. The two base-class fields are set through BaseTitleActivity's injector, and then the
 * presenter is assigned directly.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfitDishGrossRateExceptionActivity_MembersInjector implements MembersInjector<ProfitDishGrossRateExceptionActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<ProfitDishGrossRateExceptionPresenter> mPresenterProvider;

  public ProfitDishGrossRateExceptionActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ProfitDishGrossRateExceptionPresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProfitDishGrossRateExceptionActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ProfitDishGrossRateExceptionPresenter> mPresenterProvider) {
    return new ProfitDishGrossRateExceptionActivity_MembersInjector(appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ProfitDishGrossRateExceptionActivity instance) {
    // Base-class fields are set first, then the presenter. Whether each get() builds a new
    // instance depends on how the provider is scoped.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which requires this class to sit in the activity's
   * package.
   */
  public static void injectMPresenter(ProfitDishGrossRateExceptionActivity instance, ProfitDishGrossRateExceptionPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
