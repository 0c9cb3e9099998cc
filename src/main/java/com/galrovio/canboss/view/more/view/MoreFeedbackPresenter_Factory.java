/*
 * Builds MoreFeedbackPresenter instances. get calls the constructor with the view from the
 * provider and then sets the moreService field, so each call returns a new presenter with its
 * field filled.
 */
package com.galrovio.canboss.view.more.view;

import com.galrovio.canboss.model.api.MoreService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreFeedbackPresenter_Factory implements Factory<MoreFeedbackPresenter> {
  private final Provider<MoreFeedbackContract.View> viewProvider;

  private final Provider<MoreService> moreServiceProvider;

  public MoreFeedbackPresenter_Factory(Provider<MoreFeedbackContract.View> viewProvider, Provider<MoreService> moreServiceProvider) {  
    this.viewProvider = viewProvider;
    this.moreServiceProvider = moreServiceProvider;
  }

  @Override
  public MoreFeedbackPresenter get() {  
    MoreFeedbackPresenter instance = new MoreFeedbackPresenter(viewProvider.get());
    MoreFeedbackPresenter_MembersInjector.injectMoreService(instance, moreServiceProvider.get());
    return instance;
  }

  public static MoreFeedbackPresenter_Factory create(Provider<MoreFeedbackContract.View> viewProvider, Provider<MoreService> moreServiceProvider) {  
    return new MoreFeedbackPresenter_Factory(viewProvider, moreServiceProvider);
  }

  /**
   * Runs only the constructor, so moreService stays unset until
   * MoreFeedbackPresenter_MembersInjector.injectMoreService is called on the instance.
   */
  public static MoreFeedbackPresenter newMoreFeedbackPresenter(MoreFeedbackContract.View view) {  
    return new MoreFeedbackPresenter(view);
  }
}
