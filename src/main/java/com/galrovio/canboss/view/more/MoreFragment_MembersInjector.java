/*
 * Dagger member injector for MoreFragment's two @Inject fields. injectMembers takes one value from
 * each provider and sets the app context first, then the presenter. DaggerMoreComponent calls the
 * static setters directly, with values from AppComponent and a new MorePresenter.
 */
package com.galrovio.canboss.view.more;

import com.galrovio.canboss.CanBossAppContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<CanBossAppContext> mCanBossAppContextProvider;

  private final Provider<MorePresenter> morePresenterProvider;

  public MoreFragment_MembersInjector(
      Provider<CanBossAppContext> mCanBossAppContextProvider,
      Provider<MorePresenter> morePresenterProvider) {
    this.mCanBossAppContextProvider = mCanBossAppContextProvider;
    this.morePresenterProvider = morePresenterProvider;
  }

  public static MembersInjector<MoreFragment> create(
      Provider<CanBossAppContext> mCanBossAppContextProvider,
      Provider<MorePresenter> morePresenterProvider) {
    return new MoreFragment_MembersInjector(mCanBossAppContextProvider, morePresenterProvider);
  }

  /**
   * Each call pulls new values from both providers, so injecting twice may replace the presenter
   * with another instance.
   */
  @Override
  public void injectMembers(MoreFragment instance) {
    injectMCanBossAppContext(instance, mCanBossAppContextProvider.get());
    injectMorePresenter(instance, morePresenterProvider.get());
  }

  /**
   * Static setters let a component set each field on its own.
   */
  public static void injectMCanBossAppContext(
      MoreFragment instance, CanBossAppContext mCanBossAppContext) {
    instance.mCanBossAppContext = mCanBossAppContext;
  }

  public static void injectMorePresenter(MoreFragment instance, MorePresenter morePresenter) {
    instance.morePresenter = morePresenter;
  }
}
