/*
 * Activity-scoped Dagger component that builds the depot-return presenter from its module's view
 * plus what AppComponent exposes, such as InventoryService, and injects it into the activity.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = InventoryAllocationDepotReturnPresenterModule.class, dependencies = AppComponent.class)
public interface InventoryAllocationDepotReturnComponent {

    void inject(InventoryAllocationDepotReturnActivity mInventoryAllocationDepotReturnActivity);
}
