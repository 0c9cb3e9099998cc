/*
 * Dagger members injector that fills the RevenueService field of a RevenueDiscountPresenter:
 * create wraps a provider, and each injectMembers call takes one instance from that provider and
 * assigns it through the static injectService, which can also be called on its own.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.model.api.RevenueService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RevenueDiscountPresenter_MembersInjector
        implements MembersInjector<RevenueDiscountPresenter> {
    private final Provider<RevenueService> serviceProvider;

    public RevenueDiscountPresenter_MembersInjector(Provider<RevenueService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<RevenueDiscountPresenter> create(
            Provider<RevenueService> serviceProvider) {
        return new RevenueDiscountPresenter_MembersInjector(serviceProvider);
    }

    @Override
    public void injectMembers(RevenueDiscountPresenter instance) {
        injectService(instance, serviceProvider.get());
    }

    public static void injectService(
            RevenueDiscountPresenter instance, RevenueService service) {
        instance.service = service;
    }
}
