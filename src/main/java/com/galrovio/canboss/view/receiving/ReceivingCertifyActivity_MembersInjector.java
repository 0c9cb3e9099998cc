/*
 * Fills a ReceivingCertifyActivity's injected fields from three providers. The app context and
 * store holder go in through the BaseTitleActivity injector helpers, then the certify presenter is
 * written straight into its field. create() is a static shortcut for the constructor, and each
 * injectMembers call asks every provider again.
 */
package com.galrovio.canboss.view.receiving;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceivingCertifyActivity_MembersInjector implements MembersInjector<ReceivingCertifyActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<ReceivingCertifyPresenter> mReceivingCertifyPresenterProvider;

  public ReceivingCertifyActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ReceivingCertifyPresenter> mReceivingCertifyPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mReceivingCertifyPresenterProvider = mReceivingCertifyPresenterProvider;
  }

  public static MembersInjector<ReceivingCertifyActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ReceivingCertifyPresenter> mReceivingCertifyPresenterProvider) {
    return new ReceivingCertifyActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mReceivingCertifyPresenterProvider);
  }

  @Override
  public void injectMembers(ReceivingCertifyActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    // The presenter is set after the base-class fields. The direct field write works because the
    // field has package access and this class is in the same package.
    injectMReceivingCertifyPresenter(instance, mReceivingCertifyPresenterProvider.get());
  }

  public static void injectMReceivingCertifyPresenter(
      ReceivingCertifyActivity instance, ReceivingCertifyPresenter mReceivingCertifyPresenter) {
    instance.mReceivingCertifyPresenter = mReceivingCertifyPresenter;
  }
}
