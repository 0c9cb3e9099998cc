/*
 * Declares the activity-scoped injector for InventoryAllocationConfirmActivity, taking shared
 * bindings from AppComponent and the view binding from InventoryAllocationConfirmPresenterModule.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = InventoryAllocationConfirmPresenterModule.class)
public interface InventoryAllocationConfirmComponent {

    void inject(InventoryAllocationConfirmActivity inventoryAllocationConfirmActivity);

}
