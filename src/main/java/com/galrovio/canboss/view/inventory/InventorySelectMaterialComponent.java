/*
 * Dagger component with activity scope that joins AppComponent's bindings with the view from
 * InventorySelectMaterialPresenterModule to fill the activity's fields.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,
    modules = InventorySelectMaterialPresenterModule.class)
public interface InventorySelectMaterialComponent {
  void inject(InventorySelectMaterialActivity inventorySelectMaterialActivity);
}
