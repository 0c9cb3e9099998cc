/*
 * Dagger factory that builds a new ProfitManagerFirstPresenter on every get, pulling the view and
 * the SmartManagerService from their providers at that moment.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.model.api.SmartManagerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfitManagerFirstPresenter_Factory implements Factory<ProfitManagerFirstPresenter> {
    private final Provider<ProfitManagerFirstContract.View> viewProvider;
    private final Provider<SmartManagerService> smartManagerServiceProvider;

    public ProfitManagerFirstPresenter_Factory(Provider<ProfitManagerFirstContract.View> viewProvider, Provider<SmartManagerService> smartManagerServiceProvider) {
        this.viewProvider = viewProvider;
        this.smartManagerServiceProvider = smartManagerServiceProvider;
    }

    @Override
    public ProfitManagerFirstPresenter get() {
        // Nothing is cached here, so two get calls build two separate presenters unless the caller
        // wraps this factory in a scoped provider.
        return new ProfitManagerFirstPresenter(viewProvider.get(), smartManagerServiceProvider.get());
    }

    public static ProfitManagerFirstPresenter_Factory create(Provider<ProfitManagerFirstContract.View> viewProvider, Provider<SmartManagerService> smartManagerServiceProvider) {
        return new ProfitManagerFirstPresenter_Factory(viewProvider, smartManagerServiceProvider);
    }
}
