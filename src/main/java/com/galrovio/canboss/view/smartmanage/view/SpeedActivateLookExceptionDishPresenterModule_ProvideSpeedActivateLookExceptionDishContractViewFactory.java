/*
 * Exposes SpeedActivateLookExceptionDishPresenterModule's View binding to the injector as a
 * provider. get() and the static proxy call the same module method and apply the same null check;
 * create is a static route to the constructor.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpeedActivateLookExceptionDishPresenterModule_ProvideSpeedActivateLookExceptionDishContractViewFactory implements Factory<SpeedActivateLookExceptionDishContract.View> {
  private final SpeedActivateLookExceptionDishPresenterModule module;

  public SpeedActivateLookExceptionDishPresenterModule_ProvideSpeedActivateLookExceptionDishContractViewFactory(
      SpeedActivateLookExceptionDishPresenterModule module) {
    this.module = module;
  }

  @Override
  public SpeedActivateLookExceptionDishContract.View get() {
    // checkNotNull throws a NullPointerException with this message if the module was built with a
    // null View. The failure therefore happens at injection time, not later inside a callback.
    return Preconditions.checkNotNull(
        module.provideSpeedActivateLookExceptionDishContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SpeedActivateLookExceptionDishPresenterModule_ProvideSpeedActivateLookExceptionDishContractViewFactory create(SpeedActivateLookExceptionDishPresenterModule module) {
    return new SpeedActivateLookExceptionDishPresenterModule_ProvideSpeedActivateLookExceptionDishContractViewFactory(module);
  }

  /**
   * Gives the checked View without needing a factory instance; the result is the same as get().
   */
  public static SpeedActivateLookExceptionDishContract.View proxyProvideSpeedActivateLookExceptionDishContractView(
      SpeedActivateLookExceptionDishPresenterModule module) {
    return Preconditions.checkNotNull(
        module.provideSpeedActivateLookExceptionDishContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
