/*
 * Dagger members injector for the profit level-two screen: it holds three providers and, in
 * injectMembers, fills the activity's fields in a fixed order. The two fields inherited from
 * BaseTitleActivity are set first, through that class's static injectors, and then the activity's
 * own store holder and presenter. The static inject methods assign the fields directly, which Java
 * allows only while those fields stay visible to this package.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfitLv2Activity_MembersInjector
    implements MembersInjector<ProfitLv2Activity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<ProfitLv2Presenter> mPresenterProvider;

  public ProfitLv2Activity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ProfitLv2Presenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProfitLv2Activity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ProfitLv2Presenter> mPresenterProvider) {
    return new ProfitLv2Activity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ProfitLv2Activity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    // mStoreHolderProvider.get() is called a second time here for the activity's own mStoreHolder
    // field, which is separate from the base-class field set just above. Whether both fields
    // receive one object depends on how the StoreHolder binding is scoped.
    injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMStoreHolder(ProfitLv2Activity instance, StoreHolder mStoreHolder) {
    instance.mStoreHolder = mStoreHolder;
  }

  public static void injectMPresenter(
      ProfitLv2Activity instance, ProfitLv2Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
