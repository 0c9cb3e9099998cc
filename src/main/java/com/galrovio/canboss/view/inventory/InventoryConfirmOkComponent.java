/*
 * Dagger component, scoped to one activity, that takes shared bindings from AppComponent and fills
 * InventoryConfirmOkActivity's injected presenter.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = InventoryConfirmOkPresenterModule.class)
public interface InventoryConfirmOkComponent {
    void inject(InventoryConfirmOkActivity inventoryConfirmOkActivity);
}
