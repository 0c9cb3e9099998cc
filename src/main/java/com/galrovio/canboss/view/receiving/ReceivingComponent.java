/*
 * Activity-scoped Dagger component that combines AppComponent's bindings with
 * ReceivingPresenterModule to fill the injected fields of the two receiving activities listed.
 */
package com.galrovio.canboss.view.receiving;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class},modules = {ReceivingPresenterModule.class})
public interface ReceivingComponent {
    void inject(ReceivingManagentActivity receivingManagentActivity);
    void inject(ReceivingMoreReceiptActivity receivingMoreReceiptActivity);
}
