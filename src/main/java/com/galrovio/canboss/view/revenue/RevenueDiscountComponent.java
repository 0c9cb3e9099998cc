/*
 * Activity-scoped Dagger component that combines AppComponent with RevenueDiscountPresenterModule
 * and injects the fields of RevenueDiscountActivity.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RevenueDiscountPresenterModule.class)
public interface RevenueDiscountComponent {
    void inject(RevenueDiscountActivity activity);
}
