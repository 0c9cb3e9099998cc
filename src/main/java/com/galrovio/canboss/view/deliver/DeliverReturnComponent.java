/*
 * Declares the component that injects DeliverReturnFragment under ActivityScope, drawing shared
 * bindings from AppComponent and the return presenter bindings from DeliverReturnPresenterModule.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {DeliverReturnPresenterModule.class})
public interface DeliverReturnComponent {
    void inject(DeliverReturnFragment deliverReturnFragment);
}
