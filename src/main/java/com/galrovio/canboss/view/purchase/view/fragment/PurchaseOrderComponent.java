/*
 * Declares the activity-scoped injector for PurchaseOrderFragment, taking services from
 * AppComponent and the contract view from PurchaseOrderPresenterModule.
 */
package com.galrovio.canboss.view.purchase.view.fragment;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = {PurchaseOrderPresenterModule.class})
public interface PurchaseOrderComponent {
    void inject(PurchaseOrderFragment easyFragment);
}
