/*
 * Supplies the view held by a ProfitLv2HistoryDetailPresenterModule and refuses a null result. get
 * reads the module each time it is called. The static proxy runs the same check on a module
 * instance passed in directly.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfitLv2HistoryDetailPresenterModule_ProvideProfitLv2HistoryDetailContractViewFactory implements Factory<ProfitLv2HistoryDetailContract.View> {
  private final ProfitLv2HistoryDetailPresenterModule module;

  public ProfitLv2HistoryDetailPresenterModule_ProvideProfitLv2HistoryDetailContractViewFactory(ProfitLv2HistoryDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public ProfitLv2HistoryDetailContract.View get() {
    // If the module was built with a null view, this throws NullPointerException with the message
    // below, so null is never handed to the presenter.
    return Preconditions.checkNotNull(
        module.provideProfitLv2HistoryDetailContractView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProfitLv2HistoryDetailPresenterModule_ProvideProfitLv2HistoryDetailContractViewFactory create(ProfitLv2HistoryDetailPresenterModule module) {
    return new ProfitLv2HistoryDetailPresenterModule_ProvideProfitLv2HistoryDetailContractViewFactory(module);
  }

  /** Proxies {@link ProfitLv2HistoryDetailPresenterModule#provideProfitLv2HistoryDetailContractView()}. */
  public static ProfitLv2HistoryDetailContract.View proxyProvideProfitLv2HistoryDetailContractView(ProfitLv2HistoryDetailPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideProfitLv2HistoryDetailContractView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
