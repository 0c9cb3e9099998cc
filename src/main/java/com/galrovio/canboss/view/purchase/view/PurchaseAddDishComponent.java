/*
 * Activity-scoped Dagger component that combines AppComponent's bindings with
 * PurchaseAddDishPresenterModule to fill in the picker activity's fields.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = AppComponent.class,
        modules = PurchaseAddDishPresenterModule.class
)
public interface PurchaseAddDishComponent {
    void inject(PurchaseAddDishActivity purchaseAddDishActivity);
}
