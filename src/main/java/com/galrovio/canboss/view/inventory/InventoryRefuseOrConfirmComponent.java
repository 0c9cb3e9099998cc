/*
 * Injects the activity, taking shared objects from AppComponent and the view from the presenter
 * module, within the activity scope.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = InventoryRefuseOrConfirmPresenterModule.class)
public interface InventoryRefuseOrConfirmComponent {
    void inject(InventoryRefuseOrConfirmActivity activity);
}
