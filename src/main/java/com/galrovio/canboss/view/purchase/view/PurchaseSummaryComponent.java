/*
 * Per-activity Dagger component that combines AppComponent bindings with the module's view to
 * inject PurchaseSummaryActivity.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PurchaseSummaryPresenterModule.class)
public interface PurchaseSummaryComponent {
    void inject(PurchaseSummaryActivity activity);
}
