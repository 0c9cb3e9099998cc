/*
 * Fills the injectable fields of a ProfitActivateDetailActivity from three providers: first the
 * app context and store holder fields that BaseTitleActivity declares, then the presenter field.
 * injectMembers reads each provider on every call, so whether the same objects come back depends
 * on how each provider is scoped. The static create method builds an injector, and the static
 * injectMPresenter setter lets a component set the presenter field without an injector instance.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfitActivateDetailActivity_MembersInjector implements
        MembersInjector<ProfitActivateDetailActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<ProfitActivateDetailPresenter> mPresenterProvider;

  public ProfitActivateDetailActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ProfitActivateDetailPresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ProfitActivateDetailActivity instance) {
    // Base-class fields are set through the BaseTitleActivity injector's static setters before the
    // subclass presenter field is set.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static MembersInjector<ProfitActivateDetailActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ProfitActivateDetailPresenter> mPresenterProvider) {
    return new ProfitActivateDetailActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  public static void injectMPresenter(
      ProfitActivateDetailActivity instance, ProfitActivateDetailPresenter mPresenter) {
    // Assigns the field directly, so mPresenter must stay visible to this class.
    instance.mPresenter = mPresenter;
  }
}
