/*
 * Builds DeliverReturnSubmitPresenter instances from a view provider and a DeliverService
 * provider.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.model.api.DeliverService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliverReturnSubmitPresenter_Factory
        implements Factory<DeliverReturnSubmitPresenter> {
    private final Provider<DeliverReturnSubmitContract.View> viewProvider;
    private final Provider<DeliverService> deliverServiceProvider;

    public DeliverReturnSubmitPresenter_Factory(
            Provider<DeliverReturnSubmitContract.View> viewProvider,
            Provider<DeliverService> deliverServiceProvider) {
        this.viewProvider = viewProvider;
        this.deliverServiceProvider = deliverServiceProvider;
    }

    @Override
    public DeliverReturnSubmitPresenter get() {
        // Each get() constructs a new presenter and pulls fresh values from both providers;
        // nothing is cached here.
        return new DeliverReturnSubmitPresenter(viewProvider.get(), deliverServiceProvider.get());
    }

    /**
     * Static convenience method that only forwards to the constructor.
     */
    public static DeliverReturnSubmitPresenter_Factory create(
            Provider<DeliverReturnSubmitContract.View> viewProvider,
            Provider<DeliverService> deliverServiceProvider) {
        return new DeliverReturnSubmitPresenter_Factory(viewProvider, deliverServiceProvider);
    }
}
