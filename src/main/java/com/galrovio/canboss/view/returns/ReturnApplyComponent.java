/*
 * Activity-scoped Dagger component that draws on AppComponent, adds ReturnApplyPresenterModule and
 * injects ReturnApplyActivity's fields.
 */
package com.galrovio.canboss.view.returns;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = AppComponent.class,
        modules = ReturnApplyPresenterModule.class
)
public interface ReturnApplyComponent {

    void inject(ReturnApplyActivity activity);
}
