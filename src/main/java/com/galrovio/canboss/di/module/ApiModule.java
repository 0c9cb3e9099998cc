/*
 * Supplies the eleven API interfaces the app uses to reach its server, each built by
 * Retrofit.create from the single Retrofit instance that RetrofitModule provides. Every method is
 * @Singleton-scoped, so the component hands out one proxy per interface. All of the proxies share
 * that Retrofit's base URL, OkHttp client, converter and call adapter. Adding an endpoint group
 * means adding an interface and one provider method here in the same shape.
 */
package com.galrovio.canboss.di.module;

import com.galrovio.canboss.model.api.CostService;
import com.galrovio.canboss.model.api.DeliverService;
import com.galrovio.canboss.model.api.ExpenseService;
import com.galrovio.canboss.model.api.InventoryService;
import com.galrovio.canboss.model.api.MainService;
import com.galrovio.canboss.model.api.MoreService;
import com.galrovio.canboss.model.api.PurchaseService;
import com.galrovio.canboss.model.api.ReceivingService;
import com.galrovio.canboss.model.api.ReturnService;
import com.galrovio.canboss.model.api.RevenueService;
import com.galrovio.canboss.model.api.SmartManagerService;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public class ApiModule {

    @Provides
    @Singleton
    MainService provideInitService(Retrofit retrofit) {
        // Retrofit.create checks here only that the argument is an interface; a badly annotated
        // service method fails when it is first called, not when the proxy is made.
        return retrofit.create(MainService.class);
    }

    @Provides
    @Singleton
    CostService provideCostService(Retrofit retrofit) {
        return retrofit.create(CostService.class);
    }

    @Provides
    @Singleton
    ExpenseService provideExpenseService(Retrofit retrofit) {
        return retrofit.create(ExpenseService.class);
    }

    @Provides
    @Singleton
    ReceivingService provideRecivingService(Retrofit retrofit) {
        return retrofit.create(ReceivingService.class);
    }

    @Provides
    @Singleton
    MoreService provideMoreService(Retrofit retrofit) {
        return retrofit.create(MoreService.class);
    }

    @Provides
    @Singleton
    RevenueService provideRevenueService(Retrofit retrofit) {
        return retrofit.create(RevenueService.class);
    }

    @Provides
    @Singleton
    PurchaseService providePurchaseService(Retrofit retrofit) {
        return retrofit.create(PurchaseService.class);
    }

    @Provides
    @Singleton
    ReturnService provideReturnService(Retrofit retrofit) {
        return retrofit.create(ReturnService.class);
    }

    @Provides
    @Singleton
    InventoryService provideInventoryService(Retrofit retrofit) {
        return retrofit.create(InventoryService.class);
    }

    @Provides
    @Singleton
    DeliverService provideDeliverService(Retrofit retrofit) {
        return retrofit.create(DeliverService.class);
    }

    @Provides
    @Singleton
    SmartManagerService provideSmartManagerService(Retrofit retrofit) {
        return retrofit.create(SmartManagerService.class);
    }
}
