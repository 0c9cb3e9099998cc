/*
 * Dagger component under ActivityScope that combines AppComponent's bindings with
 * FixedAssetsPresenterModule to inject a FixedAssetsFragment.
 */
package com.galrovio.canboss.view.inventory.fragment;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FixedAssetsPresenterModule.class)
public interface FixedAssetsComponent {
    void inject(FixedAssetsFragment fixedAssetsFragment);
}
