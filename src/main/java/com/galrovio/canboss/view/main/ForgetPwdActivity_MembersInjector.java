/*
 * Sets a ForgetPwdActivity's injected fields from three providers given at construction.
 * injectMembers first sets the two fields that BaseTitleActivity declares, app context and then
 * store holder, and then the activity's own mainPresenter. Each provider's get is called once per
 * injection. The static injectMainPresenter needs no providers and can set the presenter on its
 * own.
 */
package com.galrovio.canboss.view.main;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPwdActivity_MembersInjector implements MembersInjector<ForgetPwdActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<MainPresenter> mainPresenterProvider;

  public ForgetPwdActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<MainPresenter> mainPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  public static MembersInjector<ForgetPwdActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<MainPresenter> mainPresenterProvider) {
    return new ForgetPwdActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mainPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPwdActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMainPresenter(instance, mainPresenterProvider.get());
  }

  public static void injectMainPresenter(
      ForgetPwdActivity instance, MainPresenter mainPresenter) {
    // This writes the package-visible field directly, so this class must stay in the same package
    // as ForgetPwdActivity.
    instance.mainPresenter = mainPresenter;
  }
}
