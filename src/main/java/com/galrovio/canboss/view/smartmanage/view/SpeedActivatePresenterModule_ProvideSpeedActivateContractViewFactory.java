/*
 * Wraps SpeedActivatePresenterModule's View binding as an injector provider. get() and the static
 * proxy give the same null-checked value.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpeedActivatePresenterModule_ProvideSpeedActivateContractViewFactory implements Factory<SpeedActivateContract.View> {
  private final SpeedActivatePresenterModule module;

  public SpeedActivatePresenterModule_ProvideSpeedActivateContractViewFactory(
      SpeedActivatePresenterModule module) {
    this.module = module;
  }

  @Override
  public SpeedActivateContract.View get() {
    // A module built with a null View fails here with a NullPointerException carrying this
    // message. The failure happens when the presenter is being built, not later in a callback.
    return Preconditions.checkNotNull(
        module.provideSpeedActivateContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SpeedActivatePresenterModule_ProvideSpeedActivateContractViewFactory create(SpeedActivatePresenterModule module) {
    return new SpeedActivatePresenterModule_ProvideSpeedActivateContractViewFactory(module);
  }

  public static SpeedActivateContract.View proxyProvideSpeedActivateContractView(
      SpeedActivatePresenterModule module) {
    return Preconditions.checkNotNull(
        module.provideSpeedActivateContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
