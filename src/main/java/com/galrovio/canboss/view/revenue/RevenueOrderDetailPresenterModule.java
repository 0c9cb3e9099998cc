/*
 * Supplies the screen's view to the dependency graph. The activity passes itself into the
 * constructor, and the provides method returns that same object, which the presenter factory then
 * hands to the presenter constructor.
 */
package com.galrovio.canboss.view.revenue;

import dagger.Module;
import dagger.Provides;

@Module
public class RevenueOrderDetailPresenterModule {
    RevenueOrderDetailContract.View mView;

    public RevenueOrderDetailPresenterModule(RevenueOrderDetailContract.View mView) {
        this.mView = mView;
    }

    @Provides
    RevenueOrderDetailContract.View provideRevenueOrderDetailContractView(){
        return mView;
    }


}
