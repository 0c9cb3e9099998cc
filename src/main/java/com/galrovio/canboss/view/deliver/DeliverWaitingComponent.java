/*
 * Activity-scoped Dagger component that takes shared bindings from AppComponent and the waiting
 * module, and injects the waiting fragment's fields.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DeliverWaitingModule.class)
public interface DeliverWaitingComponent {

    void inject(DeliverWaitingFragment deliverWaitingFragment);
}
