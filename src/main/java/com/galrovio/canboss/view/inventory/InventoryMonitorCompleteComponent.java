/*
 * Dagger component that injects InventoryMonitorCompleteActivity within one activity scope. It
 * takes shared bindings from AppComponent and the view binding from
 * InventoryMonitorCompletePresenterModule.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = InventoryMonitorCompletePresenterModule.class)
public interface InventoryMonitorCompleteComponent {
    void inject(InventoryMonitorCompleteActivity inventoryMonitorCompleteActivity);
}
