/*
 * Dagger factory that supplies the small-target view by asking the module on each call. It throws
 * a NullPointerException with the shown message if the module returns null. get serves the
 * provider graph, and the static proxy method runs the same null-checked provision for a given
 * module instance.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfitLv2SmallTargetPresenterModule_ProvideProfitLv2SmallTargetContractViewFactory implements Factory<ProfitLv2SmallTargetContract.View> {
  private final ProfitLv2SmallTargetPresenterModule module;

  public ProfitLv2SmallTargetPresenterModule_ProvideProfitLv2SmallTargetContractViewFactory(ProfitLv2SmallTargetPresenterModule module) {  
    this.module = module;
  }

  @Override public ProfitLv2SmallTargetContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideProfitLv2SmallTargetContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create only wraps the module; the view is read from the module on every get, not captured
   * here.
   */
  public static ProfitLv2SmallTargetPresenterModule_ProvideProfitLv2SmallTargetContractViewFactory create(ProfitLv2SmallTargetPresenterModule module) {  
    return new ProfitLv2SmallTargetPresenterModule_ProvideProfitLv2SmallTargetContractViewFactory(module);
  }

  public static ProfitLv2SmallTargetContract.View proxyProvideProfitLv2SmallTargetContractView(ProfitLv2SmallTargetPresenterModule instance) {  
    return Preconditions.checkNotNull(instance.provideProfitLv2SmallTargetContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
