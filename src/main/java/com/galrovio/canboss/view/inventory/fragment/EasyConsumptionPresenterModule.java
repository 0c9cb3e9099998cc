/*
 * Supplies the fragment given to the constructor as the contract view, so the presenter is built
 * with it as its callback target.
 */
package com.galrovio.canboss.view.inventory.fragment;

import dagger.Module;
import dagger.Provides;

/**
 * 低值易耗辅料
 */
@Module
public class EasyConsumptionPresenterModule {
    EasyConsumptionContract.View mView;
    public EasyConsumptionPresenterModule(EasyConsumptionContract.View view) {
        mView = view;
    }
    @Provides
    EasyConsumptionContract.View provideEasyConsumptionContractView(){
        return mView;
    }
}
