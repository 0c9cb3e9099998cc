/*
 * Sets the @Inject moreService field of a MoreFeedbackPresenter. injectMembers takes the value
 * from the provider, while the static injectMoreService takes a ready value;
 * MoreFeedbackPresenter_Factory calls injectMoreService right after construction.
 */
package com.galrovio.canboss.view.more.view;

import com.galrovio.canboss.model.api.MoreService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFeedbackPresenter_MembersInjector implements MembersInjector<MoreFeedbackPresenter> {
  private final Provider<MoreService> moreServiceProvider;

  public MoreFeedbackPresenter_MembersInjector(Provider<MoreService> moreServiceProvider) {
    this.moreServiceProvider = moreServiceProvider;
  }

  public static MembersInjector<MoreFeedbackPresenter> create(
      Provider<MoreService> moreServiceProvider) {
    return new MoreFeedbackPresenter_MembersInjector(moreServiceProvider);
  }

  @Override
  public void injectMembers(MoreFeedbackPresenter instance) {
    injectMoreService(instance, moreServiceProvider.get());
  }

  public static void injectMoreService(MoreFeedbackPresenter instance, MoreService moreService) {
    instance.moreService = moreService;
  }
}
