/*
 * Activity-scoped graph that combines the detail view module with what AppComponent exposes.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = {PurchaseOrderDetailPresenterModule.class}, dependencies = AppComponent.class)
public interface PurchaseOrderDetailComponent {
    // Called in onCreate, before initData uses the presenter.
    void inject(PurchaseOrderDetailActivity orderDetailActivity);
}
