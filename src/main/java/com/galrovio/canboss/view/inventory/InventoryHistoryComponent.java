/*
 * Injects InventoryHistoryActivity in activity scope, using AppComponent's bindings plus the view
 * supplied by InventoryHistoryPresenterModule.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = InventoryHistoryPresenterModule.class)
public interface InventoryHistoryComponent {
    void inject(InventoryHistoryActivity inventoryHistoryActivity);
}
