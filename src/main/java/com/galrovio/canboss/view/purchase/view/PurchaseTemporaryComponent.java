/*
 * Activity-scoped component that draws on AppComponent and PurchaseTemporaryPresenterModule to
 * fill PurchaseTemporaryActivity's injected fields through inject.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(
        modules = { PurchaseTemporaryPresenterModule.class },
        dependencies = { AppComponent.class }
)
public interface PurchaseTemporaryComponent {
    void inject(PurchaseTemporaryActivity activity);
}
