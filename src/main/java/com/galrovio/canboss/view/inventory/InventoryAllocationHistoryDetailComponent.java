/*
 * Activity-scoped Dagger component that builds the history detail presenter. It draws shared
 * objects from AppComponent and the view from the presenter module.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = AppComponent.class,
        modules = InventoryAllocationHistoryDetailPresenterModule.class
)
public interface InventoryAllocationHistoryDetailComponent {
    void inject(InventoryAllocationHistoryDetailActivity inventoryAllocationHistoryDetailActivity);
}
