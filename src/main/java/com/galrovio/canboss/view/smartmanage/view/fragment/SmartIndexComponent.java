/*
 * Component that injects SmartIndexFragment, drawing bindings from AppComponent and
 * SmartIndexPresenterModule within ActivityScope.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SmartIndexPresenterModule.class)
public interface SmartIndexComponent {
    void inject(SmartIndexFragment smartIndexFragment);
}
