/*
 * Dagger component scoped per activity that builds the presenter from the module's View and the
 * app component's bindings and injects the activity.
 */
package com.galrovio.canboss.view.more.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {MoreReceivablesDetailedPresenterModule.class})
public interface MoreReceivablesDetailedComponent {
    void inject(MoreReceivablesDetailedActivity activity);
}
