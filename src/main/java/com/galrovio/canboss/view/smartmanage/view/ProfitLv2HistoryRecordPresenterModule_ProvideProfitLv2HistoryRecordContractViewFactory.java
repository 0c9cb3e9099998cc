/*
 * Supplies the view held by a ProfitLv2HistoryRecordPresenterModule and refuses a null result. get
 * reads the module each time it is called. The static proxy runs the same check on a module
 * instance passed in directly.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfitLv2HistoryRecordPresenterModule_ProvideProfitLv2HistoryRecordContractViewFactory implements Factory<ProfitLv2HistoryRecordContract.View> {
  private final ProfitLv2HistoryRecordPresenterModule module;

  public ProfitLv2HistoryRecordPresenterModule_ProvideProfitLv2HistoryRecordContractViewFactory(ProfitLv2HistoryRecordPresenterModule module) {
    this.module = module;
  }

  @Override
  public ProfitLv2HistoryRecordContract.View get() {
    // If the module was built with a null view, this throws NullPointerException with the message
    // below, so null never reaches the presenter.
    return Preconditions.checkNotNull(
        module.provideProfitLv2HistoryRecordContractView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProfitLv2HistoryRecordPresenterModule_ProvideProfitLv2HistoryRecordContractViewFactory create(ProfitLv2HistoryRecordPresenterModule module) {
    return new ProfitLv2HistoryRecordPresenterModule_ProvideProfitLv2HistoryRecordContractViewFactory(module);
  }

  /** Proxies {@link ProfitLv2HistoryRecordPresenterModule#provideProfitLv2HistoryRecordContractView()}. */
  public static ProfitLv2HistoryRecordContract.View proxyProvideProfitLv2HistoryRecordContractView(ProfitLv2HistoryRecordPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideProfitLv2HistoryRecordContractView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
