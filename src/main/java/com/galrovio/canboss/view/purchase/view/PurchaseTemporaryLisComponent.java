/*
 * Activity-scoped Dagger component that takes its bindings from AppComponent and the presenter
 * module, and injects the list activity.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = AppComponent.class,
    modules = PurchaseTemporaryLisPresenterModule.class)
public interface PurchaseTemporaryLisComponent {

    void inject(PurchaseTemporaryLisActivity activity);
}
