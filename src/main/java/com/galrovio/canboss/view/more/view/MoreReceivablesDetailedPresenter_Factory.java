/*
 * Builds MoreReceivablesDetailedPresenter from a View provider and a MoreService provider.
 */
package com.galrovio.canboss.view.more.view;

import com.galrovio.canboss.model.api.MoreService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreReceivablesDetailedPresenter_Factory implements Factory<MoreReceivablesDetailedPresenter> {
  private final Provider<MoreReceivablesDetailedContract.View> viewProvider;

  private final Provider<MoreService> moreServiceProvider;

  public MoreReceivablesDetailedPresenter_Factory(
      Provider<MoreReceivablesDetailedContract.View> viewProvider,
      Provider<MoreService> moreServiceProvider) {  
    this.viewProvider = viewProvider;
    this.moreServiceProvider = moreServiceProvider;
  }

  /**
   * Each call creates a new presenter; nothing here caches an instance.
   */
  @Override
  public MoreReceivablesDetailedPresenter get() {  
    // Construction comes first and field injection second, so moreService is still null inside the
    // constructor.
    MoreReceivablesDetailedPresenter instance = new MoreReceivablesDetailedPresenter(viewProvider.get());
    MoreReceivablesDetailedPresenter_MembersInjector.injectMoreService(instance, moreServiceProvider.get());
    return instance;
  }

  public static MoreReceivablesDetailedPresenter_Factory create(
      Provider<MoreReceivablesDetailedContract.View> viewProvider,
      Provider<MoreService> moreServiceProvider) {  
    return new MoreReceivablesDetailedPresenter_Factory(viewProvider, moreServiceProvider);
  }

  /** Proxies {@link MoreReceivablesDetailedPresenter#MoreReceivablesDetailedPresenter(MoreReceivablesDetailedContract.View)}. */
  public static MoreReceivablesDetailedPresenter newMoreReceivablesDetailedPresenter(
      MoreReceivablesDetailedContract.View view) {  
    // Builds a presenter without setting moreService; it has to be injected before
    // getMoreReceivablesDetailedData is called.
    return new MoreReceivablesDetailedPresenter(view);
  }
}
