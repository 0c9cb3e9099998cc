/*
 * Builds a ReturnDetailPresenter from a ReturnService and a ReturnDetailContract.View. Each get
 * call pulls both values from their providers and constructs a new presenter. The static create
 * wraps two providers, while newReturnDetailPresenter builds a presenter directly from values
 * already in hand.
 */
package com.galrovio.canboss.view.returns;

import com.galrovio.canboss.model.api.ReturnService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnDetailPresenter_Factory implements Factory<ReturnDetailPresenter> {
  private final Provider<ReturnService> serviceProvider;

  private final Provider<ReturnDetailContract.View> viewProvider;

  public ReturnDetailPresenter_Factory(
      Provider<ReturnService> serviceProvider, Provider<ReturnDetailContract.View> viewProvider) {
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ReturnDetailPresenter get() {
    return new ReturnDetailPresenter(serviceProvider.get(), viewProvider.get());
  }

  public static ReturnDetailPresenter_Factory create(
      Provider<ReturnService> serviceProvider, Provider<ReturnDetailContract.View> viewProvider) {
    return new ReturnDetailPresenter_Factory(serviceProvider, viewProvider);
  }

  /** Proxies {@link ReturnDetailPresenter#ReturnDetailPresenter(ReturnService, ReturnDetailContract.View)}. */
  public static ReturnDetailPresenter newReturnDetailPresenter(
      ReturnService service, Object view) {
    // The view arrives typed as Object and is cast here, so a value that does not implement
    // ReturnDetailContract.View fails with ClassCastException.
    return new ReturnDetailPresenter(service, (ReturnDetailContract.View) view);
  }
}
