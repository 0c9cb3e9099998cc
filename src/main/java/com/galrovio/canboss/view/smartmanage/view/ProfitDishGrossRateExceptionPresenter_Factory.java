/*
 * Generated Dagger factory that builds the gross-margin exception presenter from providers for the
 * view, the service and the store holder. Each get() call constructs a new presenter from fresh
 * provider values.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.model.api.SmartManagerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfitDishGrossRateExceptionPresenter_Factory implements Factory<ProfitDishGrossRateExceptionPresenter> {
  private final Provider<ProfitDishGrossRateExceptionContract.View> viewProvider;

  private final Provider<SmartManagerService> smartManagerServiceProvider;

  private final Provider<StoreHolder> storeHolderProvider;

  public ProfitDishGrossRateExceptionPresenter_Factory(
      Provider<ProfitDishGrossRateExceptionContract.View> viewProvider,
      Provider<SmartManagerService> smartManagerServiceProvider,
      Provider<StoreHolder> storeHolderProvider) {
    this.viewProvider = viewProvider;
    this.smartManagerServiceProvider = smartManagerServiceProvider;
    this.storeHolderProvider = storeHolderProvider;
  }

  @Override
  public ProfitDishGrossRateExceptionPresenter get() {
    // Each call builds a fresh presenter and pulls every dependency again. Any reuse of instances
    // comes from scoping outside this class.
    return new ProfitDishGrossRateExceptionPresenter(viewProvider.get(), smartManagerServiceProvider.get(), storeHolderProvider.get());
  }

  public static ProfitDishGrossRateExceptionPresenter_Factory create(
      Provider<ProfitDishGrossRateExceptionContract.View> viewProvider,
      Provider<SmartManagerService> smartManagerServiceProvider,
      Provider<StoreHolder> storeHolderProvider) {
    // Static creator used in place of the constructor. It only stores the providers, so nothing is
    // built until get() is called.
    return new ProfitDishGrossRateExceptionPresenter_Factory(viewProvider, smartManagerServiceProvider, storeHolderProvider);
  }
}
