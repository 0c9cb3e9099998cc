/*
 * Builds a ProfitHistoryGrossRatePresenter on demand from two providers, one for the contract view
 * and one for SmartManagerService. The constructor only stores the providers, and get() pulls a
 * value from each and creates a new presenter on every call, with no caching.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.model.api.SmartManagerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfitHistoryGrossRatePresenter_Factory implements Factory<ProfitHistoryGrossRatePresenter> {
    private final Provider<ProfitHistoryGrossRateContract.View> viewProvider;

    private final Provider<SmartManagerService> smartManagerServiceProvider;

    public ProfitHistoryGrossRatePresenter_Factory(Provider<ProfitHistoryGrossRateContract.View> viewProvider, Provider<SmartManagerService> smartManagerServiceProvider) {
        this.viewProvider = viewProvider;

        this.smartManagerServiceProvider = smartManagerServiceProvider;

    }

    @Override
    public ProfitHistoryGrossRatePresenter get() {
        // Not cached: two calls give two presenters, each built from whatever the providers return
        // at that moment.
        return new ProfitHistoryGrossRatePresenter(viewProvider.get(), smartManagerServiceProvider.get());
    }

    public static ProfitHistoryGrossRatePresenter_Factory create(Provider<ProfitHistoryGrossRateContract.View> viewProvider, Provider<SmartManagerService> smartManagerServiceProvider) {
        return new ProfitHistoryGrossRatePresenter_Factory(viewProvider, smartManagerServiceProvider);
    }
}
