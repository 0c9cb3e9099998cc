/*
 * Dagger component for InventoryIndexActivity, scoped per activity, combining AppComponent's
 * bindings with InventoryIndexModule.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = InventoryIndexModule.class)
public interface InventoryIndexComponent {
    void inject(InventoryIndexActivity inventoryIndexActivity);
}
