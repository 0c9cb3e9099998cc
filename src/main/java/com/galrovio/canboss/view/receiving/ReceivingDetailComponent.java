/*
 * Activity-scoped Dagger component that joins AppComponent's bindings with
 * ReceivingDetailPresenterModule to inject ReceivingDetailActivity.
 */
package com.galrovio.canboss.view.receiving;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class},modules = {ReceivingDetailPresenterModule.class})
public interface ReceivingDetailComponent {
                 void inject(ReceivingDetailActivity receivingDetailActivity);
}
