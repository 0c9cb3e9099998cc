/*
 * Fills the injectable fields of SpeedActivateLookExceptionDishActivity: the two inherited from
 * BaseTitleActivity and the activity's own presenter. The component's inject call runs
 * injectMembers, and every call pulls one value from each provider.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeedActivateLookExceptionDishActivity_MembersInjector implements MembersInjector<SpeedActivateLookExceptionDishActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<SpeedActivateLookExceptionDishPresenter> mPresenterProvider;

  public SpeedActivateLookExceptionDishActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<SpeedActivateLookExceptionDishPresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SpeedActivateLookExceptionDishActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<SpeedActivateLookExceptionDishPresenter> mPresenterProvider) {
    return new SpeedActivateLookExceptionDishActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SpeedActivateLookExceptionDishActivity instance) {
    // Base-class fields are written first through BaseTitleActivity's own injector, and the
    // presenter is set last. So by the time inject returns in onCreate, all three fields are
    // filled.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter. That works only because mPresenter is
   * non-private and in this package; making it private would break this line.
   */
  public static void injectMPresenter(SpeedActivateLookExceptionDishActivity instance, SpeedActivateLookExceptionDishPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
