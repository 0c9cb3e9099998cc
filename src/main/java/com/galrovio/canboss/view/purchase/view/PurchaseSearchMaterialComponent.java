/*
 * Dagger component that injects the search activity, taking its presenter module and app-wide
 * dependencies from AppComponent.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

/**
 * 搜索
 */
@ActivityScope
@Component(modules = {PurchaseSearchMaterialPresenterModule.class}, dependencies = AppComponent.class)
public interface PurchaseSearchMaterialComponent {
    void inject(PurchaseSearchMaterialActivity activity);
}
