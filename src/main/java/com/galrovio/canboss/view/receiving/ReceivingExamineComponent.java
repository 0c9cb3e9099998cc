/*
 * Dagger component scoped to one activity, combining AppComponent's bindings with the receiving
 * examine presenter module.
 */
package com.galrovio.canboss.view.receiving;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ReceivingExaminePresenterModule.class})
public interface ReceivingExamineComponent {
    // Fills the activity's injected fields from these bindings.
    void inject(ReceivingExamineActivity activity);
}
