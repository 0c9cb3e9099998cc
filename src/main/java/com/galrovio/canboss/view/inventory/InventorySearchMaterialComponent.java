/*
 * Dagger component for the search-material screen. It takes shared services from AppComponent and
 * the view from the presenter module, and inject fills the activity's fields.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = AppComponent.class,
    modules = {
        InventorySearchMaterialPresenterModule.class
    }
)

public interface InventorySearchMaterialComponent {

    void inject(InventorySearchMaterialActivity activity);

}
