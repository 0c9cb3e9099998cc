/*
 * Exposes the revenue module's view provision as a Factory. Both get and
 * proxyProvideRevenueContractView call the module and throw a NullPointerException with a fixed
 * message if it returned null. A null view therefore fails at lookup, and each call asks the
 * module again.
 */
package com.galrovio.canboss.view.revenue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RevenuePresenterModule_ProvideRevenueContractViewFactory implements Factory<RevenueContract.View> {
  private final RevenuePresenterModule module;

  public RevenuePresenterModule_ProvideRevenueContractViewFactory(RevenuePresenterModule module) {  
    this.module = module;
  }

  @Override
  public RevenueContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideRevenueContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RevenuePresenterModule_ProvideRevenueContractViewFactory create(RevenuePresenterModule module) {  
    return new RevenuePresenterModule_ProvideRevenueContractViewFactory(module);
  }

  public static RevenueContract.View proxyProvideRevenueContractView(RevenuePresenterModule instance) {  
    return Preconditions.checkNotNull(
        instance.provideRevenueContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
