/*
 * Supplies the view held by a ProfitLv2PresenterModule and refuses a null result. get and the
 * static proxy run the same non-null check.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfitLv2PresenterModule_ProvideProfitLv2ContractViewFactory implements Factory<ProfitLv2Contract.View> {
  private final ProfitLv2PresenterModule module;

  public ProfitLv2PresenterModule_ProvideProfitLv2ContractViewFactory(ProfitLv2PresenterModule module) {
    this.module = module;
  }

  @Override
  public ProfitLv2Contract.View get() {
    // A module built with a null view makes this throw NullPointerException with the message
    // below, so null never reaches the presenter.
    return Preconditions.checkNotNull(
        module.provideProfitLv2ContractView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProfitLv2PresenterModule_ProvideProfitLv2ContractViewFactory create(ProfitLv2PresenterModule module) {
    return new ProfitLv2PresenterModule_ProvideProfitLv2ContractViewFactory(module);
  }

  /** Proxies {@link ProfitLv2PresenterModule#provideProfitLv2ContractView()}. */
  public static ProfitLv2Contract.View proxyProvideProfitLv2ContractView(ProfitLv2PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideProfitLv2ContractView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
