/*
 * Dagger members injector for the settings activity: injectMembers fills the two fields inherited
 * from BaseTitleActivity through that class's injector, then sets mPresenter. Each provider's get
 * runs at injection time, so the activity receives whatever instance each provider yields then.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeedSettingTimeSaveActivity_MembersInjector implements MembersInjector<SpeedSettingTimeSaveActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<SpeedSettingTimeSavePresenter> mPresenterProvider;

  public SpeedSettingTimeSaveActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<SpeedSettingTimeSavePresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static creation path that only stores the three providers; nothing is resolved until
   * injectMembers.
   */
  public static MembersInjector<SpeedSettingTimeSaveActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<SpeedSettingTimeSavePresenter> mPresenterProvider) {
    return new SpeedSettingTimeSaveActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SpeedSettingTimeSaveActivity instance) {
    // Base class fields are filled first, then the presenter.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    // Assigns the field directly, so mPresenter in the activity cannot be private.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      SpeedSettingTimeSaveActivity instance, SpeedSettingTimeSavePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
