/*
 * Dagger graph for the return-material screen that joins bindings from AppComponent with the
 * module's view and injects the activity.
 */
package com.galrovio.canboss.view.returns;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class,modules = ReturnMaterialPresenterModule.class)
@ActivityScope
public interface ReturnMaterialComponent {
    void inject(ReturnMaterialActivity returnMaterielActivity);
}
