/*
 * Dagger component with activity scope that takes shared bindings from AppComponent and the view
 * binding from PurchaseDetailHistoryPresenterModule.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@Component(modules = PurchaseDetailHistoryPresenterModule.class,dependencies = AppComponent.class)
@ActivityScope
public interface PurchaseDetailHistoryComponent {
    void inject(PurchaseDetailHistoryActivity activity);
}
