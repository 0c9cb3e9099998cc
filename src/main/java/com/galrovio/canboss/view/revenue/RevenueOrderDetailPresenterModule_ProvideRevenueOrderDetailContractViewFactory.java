/*
 * Wraps the module's view provision as a Factory. Both get and the static proxy call the module
 * method and throw a NullPointerException with a fixed message if it returns null. A module built
 * with a null view therefore fails at the first lookup, not later inside the presenter.
 */
package com.galrovio.canboss.view.revenue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RevenueOrderDetailPresenterModule_ProvideRevenueOrderDetailContractViewFactory implements Factory<RevenueOrderDetailContract.View> {
  private final RevenueOrderDetailPresenterModule module;

  public RevenueOrderDetailPresenterModule_ProvideRevenueOrderDetailContractViewFactory(RevenueOrderDetailPresenterModule module) {  
    this.module = module;
  }

  @Override
  public RevenueOrderDetailContract.View get() {  
    // Nothing is cached here; each get calls the module again, which returns the same stored view
    // each time.
    return Preconditions.checkNotNull(
        module.provideRevenueOrderDetailContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RevenueOrderDetailPresenterModule_ProvideRevenueOrderDetailContractViewFactory create(RevenueOrderDetailPresenterModule module) {  
    return new RevenueOrderDetailPresenterModule_ProvideRevenueOrderDetailContractViewFactory(module);
  }

  public static RevenueOrderDetailContract.View proxyProvideRevenueOrderDetailContractView(RevenueOrderDetailPresenterModule instance) {  
    return Preconditions.checkNotNull(
        instance.provideRevenueOrderDetailContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
