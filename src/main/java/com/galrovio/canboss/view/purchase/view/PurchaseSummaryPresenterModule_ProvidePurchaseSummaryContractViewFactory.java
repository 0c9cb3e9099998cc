/*
 * Exposes PurchaseSummaryPresenterModule's view binding as a Dagger Factory. Both get and the
 * static proxy call providePurchaseSummaryContractView. If the module returns null, they throw
 * NullPointerException with a fixed message. A module built with a null view therefore fails as
 * soon as the view is requested, not later inside the presenter. create only wraps the given
 * module.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseSummaryPresenterModule_ProvidePurchaseSummaryContractViewFactory implements Factory<PurchaseSummaryContract.View> {
  private final PurchaseSummaryPresenterModule module;

  public PurchaseSummaryPresenterModule_ProvidePurchaseSummaryContractViewFactory(PurchaseSummaryPresenterModule module) {  
    this.module = module;
  }

  @Override
  public PurchaseSummaryContract.View get() {  
    return Preconditions.checkNotNull(
        module.providePurchaseSummaryContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PurchaseSummaryPresenterModule_ProvidePurchaseSummaryContractViewFactory create(PurchaseSummaryPresenterModule module) {
    return new PurchaseSummaryPresenterModule_ProvidePurchaseSummaryContractViewFactory(module);
  }

  /**
   * Proxies {@link PurchaseSummaryPresenterModule#providePurchaseSummaryContractView()}.
   */
  public static PurchaseSummaryContract.View proxyProvidePurchaseSummaryContractView(PurchaseSummaryPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.providePurchaseSummaryContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
