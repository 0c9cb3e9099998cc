/*
 * Activity-scoped Dagger component that combines AppComponent bindings with the view from
 * PurchaseConfirmPresenterModule and injects them into PurchaseConfirmActivity.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = AppComponent.class,
        modules = PurchaseConfirmPresenterModule.class)
public interface PurchaseConfirmComponent {

    void inject(PurchaseConfirmActivity confirmActivity);
}
