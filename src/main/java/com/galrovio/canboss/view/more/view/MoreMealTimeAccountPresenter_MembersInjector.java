/*
 * Sets the presenter's moreService field from a provider. injectMembers fetches a value from the
 * provider on each call and passes it to the static injectMoreService, which the presenter factory
 * also calls directly.
 */
package com.galrovio.canboss.view.more.view;

import com.galrovio.canboss.model.api.MoreService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreMealTimeAccountPresenter_MembersInjector
    implements MembersInjector<MoreMealTimeAccountPresenter> {
  private final Provider<MoreService> moreServiceProvider;

  public MoreMealTimeAccountPresenter_MembersInjector(
      Provider<MoreService> moreServiceProvider) {
    this.moreServiceProvider = moreServiceProvider;
  }

  public static MembersInjector<MoreMealTimeAccountPresenter> create(
      Provider<MoreService> moreServiceProvider) {
    return new MoreMealTimeAccountPresenter_MembersInjector(moreServiceProvider);
  }

  @Override
  public void injectMembers(MoreMealTimeAccountPresenter instance) {
    injectMoreService(instance, moreServiceProvider.get());
  }

  public static void injectMoreService(
      MoreMealTimeAccountPresenter instance, MoreService moreService) {
    // Assigns the package-visible field directly, so this class must stay in the presenter's
    // package.
    instance.moreService = moreService;
  }
}
