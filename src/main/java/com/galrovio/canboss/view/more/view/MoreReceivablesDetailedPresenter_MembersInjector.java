/*
 * Sets the presenter's package-private moreService field from a provider. injectMembers and the
 * static injectMoreService both do this, and Presenter_Factory calls the static form right after
 * construction.
 */
package com.galrovio.canboss.view.more.view;

import com.galrovio.canboss.model.api.MoreService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreReceivablesDetailedPresenter_MembersInjector
        implements MembersInjector<MoreReceivablesDetailedPresenter> {
  private final Provider<MoreService> moreServiceProvider;

  public MoreReceivablesDetailedPresenter_MembersInjector(
      Provider<MoreService> moreServiceProvider) {
    this.moreServiceProvider = moreServiceProvider;
  }

  public static MembersInjector<MoreReceivablesDetailedPresenter> create(
      Provider<MoreService> moreServiceProvider) {
    return new MoreReceivablesDetailedPresenter_MembersInjector(moreServiceProvider);
  }

  @Override
  public void injectMembers(MoreReceivablesDetailedPresenter instance) {
    // Calls get() on each injection, so each presenter receives whatever the provider returns at
    // that moment.
    injectMoreService(instance, moreServiceProvider.get());
  }

  public static void injectMoreService(MoreReceivablesDetailedPresenter instance,
      MoreService moreService) {
    instance.moreService = moreService;
  }
}
