/*
 * Dagger factory that builds a new presenter on each get call, pulling the view and the service
 * from their providers at that moment.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.model.api.SmartManagerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeedDishTimeConsumingPresenter_Factory implements Factory<SpeedDishTimeConsumingPresenter> {
    private final Provider<SpeedDishTimeConsumingContract.View> viewProvider;

    private final Provider<SmartManagerService> smartManagerServiceProvider;

    public SpeedDishTimeConsumingPresenter_Factory(Provider<SpeedDishTimeConsumingContract.View> viewProvider, Provider<SmartManagerService> smartManagerServiceProvider) {
        this.viewProvider = viewProvider;
        this.smartManagerServiceProvider = smartManagerServiceProvider;
    }

    @Override
    public SpeedDishTimeConsumingPresenter get() {
        // Provider order matches the presenter constructor, view first and then service; the
        // parameter types differ, so swapping them would not compile.
        return new SpeedDishTimeConsumingPresenter(viewProvider.get(), smartManagerServiceProvider.get());
    }

    /**
     * Static entry point that only stores the providers; nothing is resolved until get.
     */
    public static SpeedDishTimeConsumingPresenter_Factory create(Provider<SpeedDishTimeConsumingContract.View> viewProvider, Provider<SmartManagerService> smartManagerServiceProvider) {
        return new SpeedDishTimeConsumingPresenter_Factory(viewProvider, smartManagerServiceProvider);
    }
}
