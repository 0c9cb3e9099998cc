/*
 * An activity-scoped Dagger component that combines AppComponent's bindings with
 * MsgOutletPresenterModule to inject a MsgOutletActivity.
 */
package com.galrovio.canboss.view.msg;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = AppComponent.class,
    modules = MsgOutletPresenterModule.class
)
public interface MsgOutletComponent {



  void inject(MsgOutletActivity activity);

}
