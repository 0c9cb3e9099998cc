/*
 * Builds a MoreMealTimeAccountPresenter in two steps. The view from viewProvider goes into the
 * constructor, then the MoreService from moreServiceProvider is written into the presenter's field
 * through the members injector. The static newMoreMealTimeAccountPresenter does only the first
 * step, so its presenter has no service until injectMoreService is called.
 */
package com.galrovio.canboss.view.more.view;

import com.galrovio.canboss.model.api.MoreService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreMealTimeAccountPresenter_Factory
    implements Factory<MoreMealTimeAccountPresenter> {
  private final Provider<MoreMealTimeAccountContract.View> viewProvider;

  private final Provider<MoreService> moreServiceProvider;

  public MoreMealTimeAccountPresenter_Factory(
      Provider<MoreMealTimeAccountContract.View> viewProvider,
      Provider<MoreService> moreServiceProvider) {
    this.viewProvider = viewProvider;
    this.moreServiceProvider = moreServiceProvider;
  }

  @Override
  public MoreMealTimeAccountPresenter get() {
    MoreMealTimeAccountPresenter instance = new MoreMealTimeAccountPresenter(viewProvider.get());
    // The service is set only after construction, so the presenter constructor must not use
    // moreService, which is still unset at that point.
    MoreMealTimeAccountPresenter_MembersInjector.injectMoreService(
        instance, moreServiceProvider.get());
    return instance;
  }

  public static MoreMealTimeAccountPresenter_Factory create(
      Provider<MoreMealTimeAccountContract.View> viewProvider,
      Provider<MoreService> moreServiceProvider) {
    return new MoreMealTimeAccountPresenter_Factory(viewProvider, moreServiceProvider);
  }

  public static MoreMealTimeAccountPresenter newMoreMealTimeAccountPresenter(
      MoreMealTimeAccountContract.View view) {
    return new MoreMealTimeAccountPresenter(view);
  }
}
