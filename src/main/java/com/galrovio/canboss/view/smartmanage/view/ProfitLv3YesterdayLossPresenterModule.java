/*
 * Dagger module that keeps the view given to its constructor and supplies it wherever the loss
 * screen's View is injected.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfitLv3YesterdayLossPresenterModule {

    ProfitLv3YesterdayLossContract.View mView;

    public ProfitLv3YesterdayLossPresenterModule(ProfitLv3YesterdayLossContract.View view){

        mView = view;
    }

    @Provides
    ProfitLv3YesterdayLossContract.View provideProfitLv3YesterdayLossContractView(){

        return mView;
    }
}
