/*
 * Dagger component, scoped by ActivityScope, that uses MorePresenterModule and AppComponent to
 * fill MoreFragment's injected fields.
 */
package com.galrovio.canboss.view.more;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(
    modules = {
            MorePresenterModule.class
    }, dependencies = {
    AppComponent.class
}
)
public interface MoreComponent {
    /**
     * MoreFragment里更多的内容
     */
    void inject(MoreFragment moreFragment);
}
