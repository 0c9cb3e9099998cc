/*
 * Creates a ProfitIncreaseIncomeDetailPresenter from a view provider and a SmartManagerService
 * provider. The constructor only stores the providers; each get() reads both and returns a new
 * presenter, so nothing is cached here.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.model.api.SmartManagerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfitIncreaseIncomeDetailPresenter_Factory implements Factory<ProfitIncreaseIncomeDetailPresenter> {
    private final Provider<ProfitIncreaseIncomeDetailContract.View> viewProvider;

    private final Provider<SmartManagerService> smartManagerServiceProvider;

    public ProfitIncreaseIncomeDetailPresenter_Factory(Provider<ProfitIncreaseIncomeDetailContract.View> viewProvider, Provider<SmartManagerService> smartManagerServiceProvider) {
        this.viewProvider = viewProvider;

        this.smartManagerServiceProvider = smartManagerServiceProvider;

    }

    @Override
    public ProfitIncreaseIncomeDetailPresenter get() {
        // Each call builds a separate presenter, reading the view provider first and then the
        // service provider.
        return new ProfitIncreaseIncomeDetailPresenter(viewProvider.get(), smartManagerServiceProvider.get());
    }

    public static ProfitIncreaseIncomeDetailPresenter_Factory create(Provider<ProfitIncreaseIncomeDetailContract.View> viewProvider, Provider<SmartManagerService> smartManagerServiceProvider) {
        return new ProfitIncreaseIncomeDetailPresenter_Factory(viewProvider, smartManagerServiceProvider);
    }
}
