/*
 * Fills the injectable fields of a ReceivingExamineActivity from three providers. The app context
 * and store holder are set through BaseTitleActivity_MembersInjector's static helpers, and the
 * presenter is written straight into the activity's field. A component calls create once with its
 * providers and then injectMembers for each activity instance. Every injectMembers call asks each
 * provider for a value again, so whether two activities share an object depends on the providers,
 * not on this class.
 */
package com.galrovio.canboss.view.receiving;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceivingExamineActivity_MembersInjector implements MembersInjector<ReceivingExamineActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<ReceivingExaminePresenter> mReceivingExamineDetailPresenterProvider;

  public ReceivingExamineActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ReceivingExaminePresenter> mReceivingExamineDetailPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mReceivingExamineDetailPresenterProvider = mReceivingExamineDetailPresenterProvider;
  }

  public static MembersInjector<ReceivingExamineActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ReceivingExaminePresenter> mReceivingExamineDetailPresenterProvider) {
    return new ReceivingExamineActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mReceivingExamineDetailPresenterProvider);
  }

  @Override
  public void injectMembers(ReceivingExamineActivity instance) {
    // The two base-activity fields are set before the presenter, and both go through the base
    // class's own helpers rather than being written here.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMReceivingExamineDetailPresenter(instance, mReceivingExamineDetailPresenterProvider.get());
  }

  /**
   * Static, so the presenter can be set without an injector instance; it assigns the field
   * directly, so that field must not become private.
   */
  public static void injectMReceivingExamineDetailPresenter(
      ReceivingExamineActivity instance, ReceivingExaminePresenter mReceivingExamineDetailPresenter) {
    instance.mReceivingExamineDetailPresenter = mReceivingExamineDetailPresenter;
  }
}
