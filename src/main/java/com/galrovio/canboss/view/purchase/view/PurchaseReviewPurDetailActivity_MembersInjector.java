/*
 * Fills the activity's injected fields from three providers. The app context and store holder are
 * first written through the base class injector. The activity's own presenter and store holder
 * fields are then written by this class's static methods. create only wraps the providers in a new
 * injector.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseReviewPurDetailActivity_MembersInjector
    implements MembersInjector<PurchaseReviewPurDetailActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<PurchaseReviewPurDetailPresenter> mPresenterProvider;

  public PurchaseReviewPurDetailActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<PurchaseReviewPurDetailPresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PurchaseReviewPurDetailActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<PurchaseReviewPurDetailPresenter> mPresenterProvider) {
    return new PurchaseReviewPurDetailActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PurchaseReviewPurDetailActivity instance) {
    // Base class fields go first, then the activity's own. The store holder provider is asked once
    // for each of the two store holder fields.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMStoreHolder(instance, mStoreHolderProvider.get());
  }

  /**
   * These static setters assign the fields directly, which is why the activity's injected fields
   * cannot be private.
   */
  public static void injectMPresenter(
      PurchaseReviewPurDetailActivity instance,
      PurchaseReviewPurDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMStoreHolder(
      PurchaseReviewPurDetailActivity instance, StoreHolder mStoreHolder) {
    instance.mStoreHolder = mStoreHolder;
  }
}
