/*
 * Fills a PurchaseSummaryActivity's injected fields from three providers. The component calls
 * injectMembers with the activity, and each call takes a fresh value from every provider. The
 * value is written straight into the field, so the presenter field must stay visible within the
 * package. The static create and injectMPresenter let other injection code build this injector or
 * set only the presenter.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseSummaryActivity_MembersInjector implements MembersInjector<PurchaseSummaryActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<PurchaseSummaryPresenter> mPresenterProvider;

  public PurchaseSummaryActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<PurchaseSummaryPresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PurchaseSummaryActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<PurchaseSummaryPresenter> mPresenterProvider) {
    return new PurchaseSummaryActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mPresenterProvider);
}

  @Override
  public void injectMembers(PurchaseSummaryActivity instance) {
    // The fields declared by BaseTitleActivity are filled through that class's own injector before
    // the subclass's presenter field is set.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      PurchaseSummaryActivity instance, PurchaseSummaryPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
