/*
 * Activity-scoped Dagger component built from AppComponent and the presenter module; the
 * activity's onCreate builds it and calls inject.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = InventoryAllocationSelectStallsPresenterModule.class)
public interface InventoryAllocationSelectStallsComponent {
    void inject(InventoryAllocationSelectStallsActivity inventoryAllocationSelectStallsActivity);
}
