/*
 * Dagger factory that supplies the contract view by calling the module's provide method. Both get
 * and the static proxy pass the result through Preconditions.checkNotNull. A module built with a
 * null view therefore throws at injection time rather than later.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpeedDishTimeConsumingPresenterModule_ProvideSpeedDishTimeConsumingContractViewFactory implements Factory<SpeedDishTimeConsumingContract.View> {
    private final SpeedDishTimeConsumingPresenterModule module;

    public SpeedDishTimeConsumingPresenterModule_ProvideSpeedDishTimeConsumingContractViewFactory(SpeedDishTimeConsumingPresenterModule module) {
      this.module = module;
    }

  @Override
  public SpeedDishTimeConsumingContract.View get() {
    // Called on every get; the module returns its stored view field each time, so this factory
    // keeps no cached copy.
    return Preconditions.checkNotNull(
            module.provideSpeedDishTimeConsumingContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SpeedDishTimeConsumingPresenterModule_ProvideSpeedDishTimeConsumingContractViewFactory create(SpeedDishTimeConsumingPresenterModule module
        ) {
      return new SpeedDishTimeConsumingPresenterModule_ProvideSpeedDishTimeConsumingContractViewFactory(module);
    }

    public static SpeedDishTimeConsumingContract.View proxyProvideSpeedDishTimeConsumingContractView(SpeedDishTimeConsumingPresenterModule instance) {
        return Preconditions.checkNotNull(
                instance.provideSpeedDishTimeConsumingContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
