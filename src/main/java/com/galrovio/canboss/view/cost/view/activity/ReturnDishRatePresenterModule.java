/*
 * Hands the activity, passed in as the view, to Dagger so that ReturnDishRatePresenter's
 * constructor can receive it.
 */
package com.galrovio.canboss.view.cost.view.activity;

import dagger.Module;
import dagger.Provides;

@Module
public class ReturnDishRatePresenterModule {
    ReturnDishRateContract.View mView;
    public ReturnDishRatePresenterModule(ReturnDishRateContract.View view){
        this.mView = view;
    }
    @Provides
    ReturnDishRateContract.View provideReturnDishRateContractView(){
        return mView;
    }
}
