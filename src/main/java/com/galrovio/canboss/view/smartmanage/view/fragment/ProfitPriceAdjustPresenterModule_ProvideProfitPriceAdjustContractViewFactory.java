/*
 * Wraps a ProfitPriceAdjustPresenterModule and returns its view on each request. A null view is
 * rejected with a NullPointerException carrying the message shown. get and the static proxy run
 * the same check; the proxy takes the module as an argument instead of using the stored one.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfitPriceAdjustPresenterModule_ProvideProfitPriceAdjustContractViewFactory implements Factory<ProfitPriceAdjustContract.View> {
  private final ProfitPriceAdjustPresenterModule module;

  public ProfitPriceAdjustPresenterModule_ProvideProfitPriceAdjustContractViewFactory(ProfitPriceAdjustPresenterModule module) {
    this.module = module;
  }

  @Override
  public ProfitPriceAdjustContract.View get() {  
    // The module is asked on every get and nothing is cached here; the same view comes back each
    // time only because the module keeps one field.
    return Preconditions.checkNotNull(
        module.provideProfitPriceAdjustContractView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProfitPriceAdjustPresenterModule_ProvideProfitPriceAdjustContractViewFactory create(ProfitPriceAdjustPresenterModule module) { 
    return new ProfitPriceAdjustPresenterModule_ProvideProfitPriceAdjustContractViewFactory(module);
  }

  /** Proxies {@link ProfitPriceAdjustPresenterModule#provideProfitPriceAdjustContractView()}. */
  public static ProfitPriceAdjustContract.View proxyProvideProfitPriceAdjustContractView(ProfitPriceAdjustPresenterModule instance) { 
    return Preconditions.checkNotNull(
    instance.provideProfitPriceAdjustContractView(), 
    "Cannot return null from a non-@Nullable @Provides method");
  }
}
