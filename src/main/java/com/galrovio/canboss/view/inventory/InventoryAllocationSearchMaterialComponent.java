/*
 * Dagger component scoped to one activity that takes its shared bindings from the app-wide
 * component and injects the search activity's dependencies.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,
           modules = {InventoryAllocationSearchMaterialPresenterModule.class})
public interface InventoryAllocationSearchMaterialComponent {

    void inject(InventoryAllocationSearchMaterialActivity activity);
}
