/*
 * Sets the two injected fields of an existing RevenueTenDaySellFragment. injectMembers asks each
 * provider for a value at call time and writes the presenter first, then the app context; the
 * static setters let a caller supply values directly. The fragment reads both fields in
 * onCreateView right after its component's inject call, so both must be set by then.
 */
package com.galrovio.canboss.view.revenue.fragment;

import com.galrovio.canboss.CanBossAppContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RevenueTenDaySellFragment_MembersInjector 
    implements MembersInjector<RevenueTenDaySellFragment> {
  /**
   * Asked once per injectMembers call. Whether repeated calls share one presenter depends on this
   * provider.
   */
  private final Provider<RevenueSellTimePresenter> mPresenterProvider;

  private final Provider<CanBossAppContext> appContextProvider;

  public RevenueTenDaySellFragment_MembersInjector(
      Provider<RevenueSellTimePresenter> mPresenterProvider,
      Provider<CanBossAppContext> appContextProvider) {  
    this.mPresenterProvider = mPresenterProvider;
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<RevenueTenDaySellFragment> create(
      Provider<RevenueSellTimePresenter> mPresenterProvider,
      Provider<CanBossAppContext> appContextProvider) {  
      return new RevenueTenDaySellFragment_MembersInjector(mPresenterProvider, appContextProvider);
  }

  @Override
  public void injectMembers(RevenueTenDaySellFragment instance) {  
    injectMPresenter(instance, mPresenterProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }

  /**
   * Plain field writes, so mPresenter and appContext must stay non-private in the fragment. Nulls
   * are stored unchanged.
   */
  public static void injectMPresenter(
      RevenueTenDaySellFragment instance, RevenueSellTimePresenter mPresenter) {  
    instance.mPresenter = mPresenter;
  }

  public static void injectAppContext(
      RevenueTenDaySellFragment instance, CanBossAppContext appContext) {  
    instance.appContext = appContext;
  }
}
