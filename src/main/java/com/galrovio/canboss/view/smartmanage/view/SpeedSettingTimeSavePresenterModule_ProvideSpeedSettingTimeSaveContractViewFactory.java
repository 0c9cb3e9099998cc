/*
 * Dagger factory that reads the contract View from a module. get() asks the module on every call
 * and throws a NullPointerException if it returns null. The static proxy applies the same check to
 * a module passed in directly.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpeedSettingTimeSavePresenterModule_ProvideSpeedSettingTimeSaveContractViewFactory
  implements Factory<SpeedSettingTimeSaveContract.View> {
  private final SpeedSettingTimeSavePresenterModule module;

  public SpeedSettingTimeSavePresenterModule_ProvideSpeedSettingTimeSaveContractViewFactory(
      SpeedSettingTimeSavePresenterModule module) {
    this.module = module;
  }

  @Override
  public SpeedSettingTimeSaveContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSpeedSettingTimeSaveContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SpeedSettingTimeSavePresenterModule_ProvideSpeedSettingTimeSaveContractViewFactory create(
      SpeedSettingTimeSavePresenterModule module) {
    return new SpeedSettingTimeSavePresenterModule_ProvideSpeedSettingTimeSaveContractViewFactory(module);
  }

  /**
   * Lets a caller read the view straight from a module without creating a factory object.
   */
  public static SpeedSettingTimeSaveContract.View proxyProvideSpeedSettingTimeSaveContractView(
      SpeedSettingTimeSavePresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSpeedSettingTimeSaveContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
