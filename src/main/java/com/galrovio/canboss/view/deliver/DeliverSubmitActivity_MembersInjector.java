/*
 * Fills a DeliverSubmitActivity's injected fields: first the two fields declared by
 * BaseTitleActivity, through that class's injector helpers, then the presenter field. The
 * component supplies the three providers and calls injectMembers with the activity.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliverSubmitActivity_MembersInjector implements MembersInjector<DeliverSubmitActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<DeliverSubmitPresenter> mDeliverSubmitPresenterProvider;

  public DeliverSubmitActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<DeliverSubmitPresenter> mDeliverSubmitPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mDeliverSubmitPresenterProvider = mDeliverSubmitPresenterProvider;
  }

  public static MembersInjector<DeliverSubmitActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<DeliverSubmitPresenter> mDeliverSubmitPresenterProvider) {
    return new DeliverSubmitActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mDeliverSubmitPresenterProvider);
  }

  @Override
  public void injectMembers(DeliverSubmitActivity instance) {
    // The base-class fields are set before the subclass field, and each one takes a fresh value
    // from its provider.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMDeliverSubmitPresenter(instance, mDeliverSubmitPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mDeliverSubmitPresenter in the activity must not be private.
   */
  public static void injectMDeliverSubmitPresenter(
      DeliverSubmitActivity instance, DeliverSubmitPresenter mDeliverSubmitPresenter) {
    instance.mDeliverSubmitPresenter = mDeliverSubmitPresenter;
  }
}
