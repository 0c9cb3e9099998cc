/*
 * Activity-scoped Dagger component for the success screen. The module supplies the View,
 * AppComponent is the dependency for bindings the module does not supply, and inject fills the
 * activity's fields.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(
        modules = {InventoryAllocationSuccessPresenterModule.class},
        dependencies = {AppComponent.class}
)
public interface InventoryAllocationSuccessComponent {
    void inject(InventoryAllocationSuccessActivity inventoryAllocationSuccessActivity);
}
