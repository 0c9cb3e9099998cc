/*
 * Dagger component scoped to one activity that takes its shared bindings from the app-wide
 * component and injects the select-material activity's presenter and base fields.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,
           modules = {InventoryAllocationSelectMaterialPresenterModule.class})
public interface InventoryAllocationSelectMaterialComponent {

    void inject(InventoryAllocationSelectMaterialActivity activity);
}
