/*
 * Holds the summary view given at construction and provides it, so the presenter built for a
 * component receives that view.
 */
package com.galrovio.canboss.view.revenue;

import dagger.Module;
import dagger.Provides;

@Module
public class RevenueDiscountPresenterModule {
    RevenueDiscountContract.View mView;

    public RevenueDiscountPresenterModule(RevenueDiscountContract.View view) {
        this.mView = view;
    }

    @Provides
    RevenueDiscountContract.View provideRevenueDiscountContractView() {
        return mView;
    }
}
