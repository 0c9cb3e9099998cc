/*
 * Injects the discount detail activity, taking app-wide bindings from AppComponent and adding the
 * view binding from the presenter module, all within activity scope.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = AppComponent.class,
    modules = {RevenueDiscountDetailPresenterModule.class}
)
public interface RevenueDiscountDetailComponent {
    void inject(RevenueDiscountDetailActivity activity);
}
