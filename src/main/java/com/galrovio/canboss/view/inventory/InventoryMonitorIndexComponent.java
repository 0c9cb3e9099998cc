/*
 * Activity-scoped component that depends on the app-wide AppComponent, uses the presenter module,
 * and exposes the single inject call made in InventoryMonitorIndexActivity.onCreate.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(
   dependencies = AppComponent.class,
   modules = InventoryMonitorIndexPresenterModule.class
)
public interface InventoryMonitorIndexComponent {
   void inject(InventoryMonitorIndexActivity activity);
}
