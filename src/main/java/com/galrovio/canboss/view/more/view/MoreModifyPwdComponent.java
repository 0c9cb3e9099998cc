/*
 * Injects MoreModifyPwdActivity under activity scope, taking app-wide bindings from AppComponent
 * and the contract view from MoreModifyPwdPresenterModule.
 */
package com.galrovio.canboss.view.more.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MoreModifyPwdPresenterModule.class)
public interface MoreModifyPwdComponent {

    void inject(MoreModifyPwdActivity moreModifyPwdActivity);
}
