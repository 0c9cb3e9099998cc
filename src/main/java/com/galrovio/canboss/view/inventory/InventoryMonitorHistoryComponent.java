/*
 * Activity-scoped component that joins the presenter module with AppComponent, which supplies the
 * bindings the module lacks; inject fills the activity's fields.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = InventoryMonitorHistoryPresenterModule.class, dependencies = AppComponent.class)
public interface InventoryMonitorHistoryComponent {
    void inject(InventoryMonitorHistoryActivity inventoryMonitorHistoryActivity);
}
