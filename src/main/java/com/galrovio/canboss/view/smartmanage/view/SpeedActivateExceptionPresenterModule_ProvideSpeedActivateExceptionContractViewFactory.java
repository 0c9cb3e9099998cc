/*
 * Gives injection sites the module's view, either through the get method or through a static
 * helper that calls a module supplied by the caller.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpeedActivateExceptionPresenterModule_ProvideSpeedActivateExceptionContractViewFactory implements Factory<SpeedActivateExceptionContract.View> {
  private final SpeedActivateExceptionPresenterModule module;

  public SpeedActivateExceptionPresenterModule_ProvideSpeedActivateExceptionContractViewFactory(SpeedActivateExceptionPresenterModule module) {
    this.module = module;
  }

  @Override
  public SpeedActivateExceptionContract.View get() {
    // The module is asked on every call. A null result throws a NullPointerException with this
    // message instead of being passed on.
    return Preconditions.checkNotNull(
        module.provideSpeedActivateExceptionContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module; nothing is read until get runs.
   */
  public static SpeedActivateExceptionPresenterModule_ProvideSpeedActivateExceptionContractViewFactory create(
      SpeedActivateExceptionPresenterModule module) {
    return new SpeedActivateExceptionPresenterModule_ProvideSpeedActivateExceptionContractViewFactory(module);
  }

  public static SpeedActivateExceptionContract.View proxyProvideSpeedActivateExceptionContractView(
      SpeedActivateExceptionPresenterModule instance) {
    // Applies the same null check as get, but to a module passed in by the caller rather than one
    // stored in a field.
    return Preconditions.checkNotNull(instance.provideSpeedActivateExceptionContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
