/*
 * Holds the activity's view, passed in at construction, and offers it as a binding so the
 * presenter's constructor can receive it. The module must be built with that view before the
 * component is.
 */
package com.galrovio.canboss.view.cost.view.activity;

import dagger.Module;
import dagger.Provides;

@Module
public class CostMaterialLossDetailPresenterModule {

  CostMaterialLossDetailContract.View mView;

  public CostMaterialLossDetailPresenterModule(CostMaterialLossDetailContract.View view) {
    this.mView = view;
  }

  @Provides
  CostMaterialLossDetailContract.View provideCostMaterialLossDetailContractView() {
    return mView;
  }
}
