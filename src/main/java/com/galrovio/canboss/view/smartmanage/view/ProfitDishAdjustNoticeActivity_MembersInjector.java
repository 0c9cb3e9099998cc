/*
 * Sets the injectable fields of a ProfitDishAdjustNoticeActivity. It first sets the
 * BaseTitleActivity app context and store holder fields, then sets the presenter field, taking a
 * value from each provider on every injectMembers call. The static create method returns a new
 * injector over the three providers. The static injectMPresenter lets a component assign the
 * presenter without building an injector.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfitDishAdjustNoticeActivity_MembersInjector implements
        MembersInjector<ProfitDishAdjustNoticeActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<ProfitDishAdjustNoticePresenter> mPresenterProvider;

  public ProfitDishAdjustNoticeActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ProfitDishAdjustNoticePresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ProfitDishAdjustNoticeActivity instance) {
    // The inherited fields are filled through BaseTitleActivity's injector before the subclass
    // field, matching the order the fields are declared up the hierarchy.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static MembersInjector<ProfitDishAdjustNoticeActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ProfitDishAdjustNoticePresenter> mPresenterProvider) {
    return new ProfitDishAdjustNoticeActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  public static void injectMPresenter(
      ProfitDishAdjustNoticeActivity instance,
      ProfitDishAdjustNoticePresenter mPresenter) {
    // Direct field assignment, so mPresenter cannot become private without breaking this setter.
    instance.mPresenter = mPresenter;
  }
}
