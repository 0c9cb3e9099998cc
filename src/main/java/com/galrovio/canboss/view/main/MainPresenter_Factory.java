/*
 * Dagger factory for MainPresenter: create wraps the service and view providers, and each get()
 * call builds a new presenter from their current values.
 */
package com.galrovio.canboss.view.main;

import com.galrovio.canboss.model.api.MainService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory   implements Factory<MainPresenter> {
    private final Provider<MainService> mainServiceProvider;
    private final Provider<MainContract.View> mainViewProvider;

    public MainPresenter_Factory(Provider<MainService> mainServiceProvider, Provider<MainContract.View> mainViewProvider) {
        this.mainServiceProvider = mainServiceProvider;
        this.mainViewProvider = mainViewProvider;
    }
    @Override public MainPresenter get() {
        // Both providers are read on every call, not when the factory is constructed.
        return new MainPresenter(mainServiceProvider.get(), mainViewProvider.get());
    }

    public static MainPresenter_Factory create(Provider<MainService> mainServiceProvider, Provider<MainContract.View> mainViewProvider){
        return new MainPresenter_Factory(mainServiceProvider, mainViewProvider);
    }
}
