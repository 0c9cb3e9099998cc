/*
 * Dagger component with activity scope: bindings come from AppComponent and
 * PurchaseDishLisPresenterModule, and inject fills PurchaseDishLisActivity's fields.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class,modules = PurchaseDishLisPresenterModule.class)
@ActivityScope
public interface PurchaseDishLisComponent {
    void inject(PurchaseDishLisActivity activity);
}
