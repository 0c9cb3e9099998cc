/*
 * Dagger component for the purchase materials list screen, depending on AppComponent and using
 * PurchaseMaterialsLisPresenterModule; inject fills the activity's fields.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

/**
 * 采购食材列表页面注入器
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PurchaseMaterialsLisPresenterModule.class)
public interface PurchaseMaterialsLisComponent {
    void inject(PurchaseMaterialsLisActivity activity);
}
