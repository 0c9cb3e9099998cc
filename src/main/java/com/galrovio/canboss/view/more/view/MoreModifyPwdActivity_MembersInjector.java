/*
 * Fills the activity's injected fields from three providers. It first sets the BaseTitleActivity
 * app context and store holder through that class's injector, then sets the activity's own store
 * holder, presenter and app context. Each get is a separate provider call, so the base and
 * subclass fields can receive different instances, depending on how the providers are scoped.
 */
package com.galrovio.canboss.view.more.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreModifyPwdActivity_MembersInjector
    implements MembersInjector<MoreModifyPwdActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<MoreModifyPwdPresenter> mPresenterProvider;

  public MoreModifyPwdActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<MoreModifyPwdPresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MoreModifyPwdActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<MoreModifyPwdPresenter> mPresenterProvider) {
    return new MoreModifyPwdActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MoreModifyPwdActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    // The activity declares its own mStoreHolder and appContext, which hide the base class fields
    // of the same names, so each name is set once per class.
    injectMStoreHolder(instance, mStoreHolderProvider.get());
    // The presenter obtained here was built with the view the module holds, which is the activity
    // that created the module in onCreate.
    injectMPresenter(instance, mPresenterProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }

  public static void injectMStoreHolder(MoreModifyPwdActivity instance, StoreHolder mStoreHolder) {
    instance.mStoreHolder = mStoreHolder;
  }

  public static void injectMPresenter(
      MoreModifyPwdActivity instance, MoreModifyPwdPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectAppContext(MoreModifyPwdActivity instance, CanBossAppContext appContext) {
    instance.appContext = appContext;
  }
}
