/*
 * Fills the fields of DeliverAlreadyDetailActivity from three providers: the app context and store
 * holder that BaseTitleActivity declares, and the activity's own presenter. create() and the
 * constructor only store the providers. Each injectMembers call asks every provider for a value,
 * so whether instances are reused depends on the providers. The static setter lets a caller that
 * already holds a presenter assign it directly.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DeliverAlreadyDetailActivity_MembersInjector
    implements MembersInjector<DeliverAlreadyDetailActivity> {
  @SuppressWarnings("NullableProblems")
  private final Provider<CanBossAppContext> appContextProvider;

  @SuppressWarnings("NullableProblems")
  private final Provider<StoreHolder> mStoreHolderProvider;

  @SuppressWarnings("NullableProblems")
  private final Provider<DeliverAlreadyDetailPresenter> mDeliverAlreadyDetailPresenterProvider;

  public DeliverAlreadyDetailActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<DeliverAlreadyDetailPresenter> mDeliverAlreadyDetailPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mDeliverAlreadyDetailPresenterProvider = mDeliverAlreadyDetailPresenterProvider;
  }

  public static MembersInjector<DeliverAlreadyDetailActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<DeliverAlreadyDetailPresenter> mDeliverAlreadyDetailPresenterProvider) {
    return new DeliverAlreadyDetailActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mDeliverAlreadyDetailPresenterProvider);
  }

  /**
   * Fills the BaseTitleActivity fields first and the presenter last.
   */
  @Override
  public void injectMembers(DeliverAlreadyDetailActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMDeliverAlreadyDetailPresenter(instance, mDeliverAlreadyDetailPresenterProvider.get());
  }

  /**
   * Writes the activity field directly, which works only while that field is not private.
   */
  public static void injectMDeliverAlreadyDetailPresenter(
      DeliverAlreadyDetailActivity instance,
      DeliverAlreadyDetailPresenter mDeliverAlreadyDetailPresenter) {
    instance.mDeliverAlreadyDetailPresenter = mDeliverAlreadyDetailPresenter;
  }
}
