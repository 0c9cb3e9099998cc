/*
 * Supplies the contract view to the component. The activity constructs this module with itself, so
 * the presenter's view is that activity.
 */
package com.galrovio.canboss.view.revenue;

import dagger.Module;
import dagger.Provides;

@Module
public class RevenueDiscountDetailPresenterModule {
    RevenueDiscountDetailContract.View mView;

    public RevenueDiscountDetailPresenterModule(RevenueDiscountDetailContract.View view) {
        this.mView = view;
    }

    @Provides
    RevenueDiscountDetailContract.View provideRevenueDiscountDetailContractView() {
        return mView;
    }
}
