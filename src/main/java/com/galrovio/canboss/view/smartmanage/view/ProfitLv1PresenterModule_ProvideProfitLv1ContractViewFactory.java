/*
 * Supplies ProfitLv1Contract.View from one ProfitLv1PresenterModule. Both get and the static proxy
 * call provideProfitLv1ContractView and pass the result through Preconditions.checkNotNull. A
 * module built with a null view therefore fails when injection asks for it, not later in the
 * presenter. create builds a factory bound to one module instance.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfitLv1PresenterModule_ProvideProfitLv1ContractViewFactory
    implements Factory<ProfitLv1Contract.View> {
  private final ProfitLv1PresenterModule module;

  public ProfitLv1PresenterModule_ProvideProfitLv1ContractViewFactory(
      ProfitLv1PresenterModule module) {
    this.module = module;
  }

  @Override
  public ProfitLv1Contract.View get() {
    return Preconditions.checkNotNull(
        module.provideProfitLv1ContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProfitLv1PresenterModule_ProvideProfitLv1ContractViewFactory create(
      ProfitLv1PresenterModule module) {
    return new ProfitLv1PresenterModule_ProvideProfitLv1ContractViewFactory(module);
  }

  public static ProfitLv1Contract.View proxyProvideProfitLv1ContractView(
      ProfitLv1PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideProfitLv1ContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
