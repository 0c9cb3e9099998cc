/*
 * Dagger factory that builds a new MorePresenter on each get() call, taking the service and the
 * view from their providers at that moment.
 */
package com.galrovio.canboss.view.more;

import com.galrovio.canboss.model.api.MoreService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MorePresenter_Factory implements Factory<MorePresenter> {
    private final Provider<MoreService> serviceProvider;
    private final Provider<MoreContract.MoreInnerView> moreInnerViewProvider;

    public MorePresenter_Factory(
            Provider<MoreService> serviceProvider,
            Provider<MoreContract.MoreInnerView> moreInnerViewProvider) {
        this.serviceProvider = serviceProvider;
        this.moreInnerViewProvider = moreInnerViewProvider;
    }

    @Override
    public MorePresenter get() {
        // Nothing is cached here. Two get() calls give two presenters, each with its own
        // CompositeSubscription, built from whatever the providers return.
        return new MorePresenter(serviceProvider.get(), moreInnerViewProvider.get());
    }

    public static MorePresenter_Factory create(
            Provider<MoreService> serviceProvider,
            Provider<MoreContract.MoreInnerView> moreInnerViewProvider) {
        return new MorePresenter_Factory(serviceProvider, moreInnerViewProvider);
    }
}
