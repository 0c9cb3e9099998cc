/*
 * Activity-scoped Dagger component that takes app-wide bindings from AppComponent and the
 * presenter from InventoryAllocationHistoryPresenterModule, and injects them into the history
 * activity.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = InventoryAllocationHistoryPresenterModule.class)
public interface InventoryAllocationHistoryComponent {
    void inject(InventoryAllocationHistoryActivity inventoryAllocationHistoryActivity);
}
