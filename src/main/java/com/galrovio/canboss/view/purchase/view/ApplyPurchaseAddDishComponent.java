/*
 * Activity-scoped Dagger component that takes AppComponent for the service, app context and store
 * holder, and the module for the view.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ApplyPurchaseAddDishPresenterModule.class)
public interface ApplyPurchaseAddDishComponent {
    void inject(ApplyPurchaseAddDishActivity activity);
}
