/*
 * A Dagger component for the waiting-receipt fragment. It takes shared bindings from AppComponent
 * and the view from WaitReceiptPresenterModule, then fills the fragment's @Inject fields.
 */
package com.galrovio.canboss.view.receiving.fragment;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WaitReceiptPresenterModule.class)
public interface WaitReceiptComponent {
    void inject(WaitReceiptFragment fragment);
}
