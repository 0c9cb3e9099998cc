/*
 * Fills the @Inject fields of a MoreFeedbackActivity from three providers. injectMembers first
 * sets the fields declared on BaseTitleActivity through that class's injector, then this class's
 * own presenter and app-context fields. Each static inject method sets one field and can also be
 * called by itself.
 */
package com.galrovio.canboss.view.more.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFeedbackActivity_MembersInjector implements MembersInjector<MoreFeedbackActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<MoreFeedbackPresenter> mPresenterProvider;

  public MoreFeedbackActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<MoreFeedbackPresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MoreFeedbackActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<MoreFeedbackPresenter> mPresenterProvider) {
    return new MoreFeedbackActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MoreFeedbackActivity instance) {
    // Base-class fields are set before subclass fields. appContextProvider.get() is called again
    // at the last step, so each app-context field holds whatever that call to the provider
    // returned.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }

  public static void injectMPresenter(
      MoreFeedbackActivity instance, MoreFeedbackPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectAppContext(
      MoreFeedbackActivity instance, CanBossAppContext appContext) {
    instance.appContext = appContext;
  }
}
