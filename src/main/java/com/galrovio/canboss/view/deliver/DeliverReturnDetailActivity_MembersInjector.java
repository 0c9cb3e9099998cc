/*
 * Fills the activity's injected fields in a fixed order. The app context and store holder
 * inherited from BaseTitleActivity come first, set through that class's helpers, and the
 * activity's own presenter comes last. Each injectMembers call asks every provider for one value.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliverReturnDetailActivity_MembersInjector implements MembersInjector<DeliverReturnDetailActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<DeliverReturnDetailPresenter> mDeliverReturnDetailPresenterProvider;

  public DeliverReturnDetailActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<DeliverReturnDetailPresenter> mDeliverReturnDetailPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mDeliverReturnDetailPresenterProvider = mDeliverReturnDetailPresenterProvider;
  }

  public static MembersInjector<DeliverReturnDetailActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<DeliverReturnDetailPresenter> mDeliverReturnDetailPresenterProvider) {
    return new DeliverReturnDetailActivity_MembersInjector(appContextProvider, mStoreHolderProvider, mDeliverReturnDetailPresenterProvider);
  }

  @Override
  public void injectMembers(DeliverReturnDetailActivity instance) {
    // The base-class fields are set here because this injector covers the whole class hierarchy;
    // the presenter is then written directly to its package-visible field by the static helper.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMDeliverReturnDetailPresenter(instance, mDeliverReturnDetailPresenterProvider.get());
  }

  public static void injectMDeliverReturnDetailPresenter(DeliverReturnDetailActivity instance,
      DeliverReturnDetailPresenter mDeliverReturnDetailPresenter) {
    instance.mDeliverReturnDetailPresenter = mDeliverReturnDetailPresenter;
  }
}
