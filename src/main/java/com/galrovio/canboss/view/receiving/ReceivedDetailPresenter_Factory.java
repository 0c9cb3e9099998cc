/*
 * Builds a new ReceivedDetailPresenter on every get() call from the ReceivingService, view and
 * StoreHolder providers kept since construction. create() is a static shortcut for the
 * constructor. Nothing is cached, so every get() asks each provider again.
 */
package com.galrovio.canboss.view.receiving;

import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.model.api.ReceivingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceivedDetailPresenter_Factory implements Factory<ReceivedDetailPresenter> {
  private final Provider<ReceivingService> receivingServiceProvider;

  private final Provider<ReceivedDetailContract.View> viewProvider;

  private final Provider<StoreHolder> storeHolderProvider;

  public ReceivedDetailPresenter_Factory(
      Provider<ReceivingService> receivingServiceProvider,
      Provider<ReceivedDetailContract.View> viewProvider,
      Provider<StoreHolder> storeHolderProvider) {
    this.receivingServiceProvider = receivingServiceProvider;
    this.viewProvider = viewProvider;
    this.storeHolderProvider = storeHolderProvider;
  }

  @Override
  public ReceivedDetailPresenter get() {
    // Arguments follow the presenter constructor's order: service, view, store holder.
    return new ReceivedDetailPresenter(
        receivingServiceProvider.get(), viewProvider.get(), storeHolderProvider.get());
  }

  public static ReceivedDetailPresenter_Factory create(
      Provider<ReceivingService> receivingServiceProvider,
      Provider<ReceivedDetailContract.View> viewProvider,
      Provider<StoreHolder> storeHolderProvider) {
    return new ReceivedDetailPresenter_Factory(
        receivingServiceProvider, viewProvider, storeHolderProvider);
  }
}
