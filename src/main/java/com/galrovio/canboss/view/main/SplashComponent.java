/*
 * Activity-scoped Dagger component that injects SplashActivity, taking bindings from AppComponent
 * and the view from SplashPresenterModule.
 */
package com.galrovio.canboss.view.main;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope @Component(dependencies = AppComponent.class,
    modules = SplashPresenterModule.class) public interface SplashComponent {
    void inject(SplashActivity splashActivity);
}
