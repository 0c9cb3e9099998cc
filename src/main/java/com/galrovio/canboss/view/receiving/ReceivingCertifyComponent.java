/*
 * Dagger component in activity scope that injects ReceivingCertifyActivity, taking app-wide
 * bindings from AppComponent and the view from ReceivingCertifyPresenterModule.
 */
package com.galrovio.canboss.view.receiving;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,
        modules = ReceivingCertifyPresenterModule.class)
public interface ReceivingCertifyComponent {
    void inject(ReceivingCertifyActivity receivingActivity);
}
