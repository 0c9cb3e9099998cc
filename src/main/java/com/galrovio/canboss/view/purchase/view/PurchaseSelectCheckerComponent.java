/*
 * Builds the checker screen's graph from the app component's bindings and the module's view, then
 * injects the activity.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PurchaseSelectCheckerPresenterModule.class)
public interface PurchaseSelectCheckerComponent {
    void inject(PurchaseSelectCheckerActivity purchaseSelectCheckerActivity);
}
