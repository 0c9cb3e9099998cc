/*
 * Dagger component scoped to one activity; it takes app-wide bindings from AppComponent and the
 * view from its presenter module.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ApplyPurchaseSearchMaterialPresenterModule.class)
public interface ApplyPurchaseSearchMaterialComponent {
    void inject(ApplyPurchaseSearchMaterialActivity applyPurchaseSearchMaterialActivity);
}
