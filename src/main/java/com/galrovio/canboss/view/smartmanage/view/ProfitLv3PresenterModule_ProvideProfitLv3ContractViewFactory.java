/*
 * Dagger factory that reads the level-three view from the module on each get. It throws a
 * NullPointerException with the shown message if the module returns null. create only wraps a
 * module, and the static proxy method runs the same null-checked provision for a given module
 * instance.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfitLv3PresenterModule_ProvideProfitLv3ContractViewFactory implements Factory<ProfitLv3Contract.View> {
  private final ProfitLv3PresenterModule module;

  public ProfitLv3PresenterModule_ProvideProfitLv3ContractViewFactory(ProfitLv3PresenterModule module) {  
    this.module = module;
  }

  @Override public ProfitLv3Contract.View get() {  
    return Preconditions.checkNotNull(
        module.provideProfitLv3ContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProfitLv3PresenterModule_ProvideProfitLv3ContractViewFactory create(ProfitLv3PresenterModule module) {  
    return new ProfitLv3PresenterModule_ProvideProfitLv3ContractViewFactory(module);
  }

  public static ProfitLv3Contract.View proxyProvideProfitLv3ContractView(ProfitLv3PresenterModule instance) {  
    return Preconditions.checkNotNull(instance.provideProfitLv3ContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
