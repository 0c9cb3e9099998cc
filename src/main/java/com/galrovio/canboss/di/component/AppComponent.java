/*
 * Declares the singleton-scoped dependency graph that is built from the application, Retrofit and
 * API modules. It exposes provision methods for eleven API service interfaces, plus the store
 * holder, the app context and the Qiniu upload manager. Callers obtain an instance through
 * DaggerAppComponent's builder and then read objects through these methods.
 */
package com.galrovio.canboss.di.component;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.di.module.ApiModule;
import com.galrovio.canboss.di.module.ApplicationModule;
import com.galrovio.canboss.di.module.RetrofitModule;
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
import com.qiniu.android.storage.UploadManager;

import dagger.Component;

import javax.inject.Singleton;

/**
 * In DaggerAppComponent every binding behind these methods is cached, so repeated calls on one
 * component return the same object.
 */
@Singleton
@Component(modules = {ApplicationModule.class, RetrofitModule.class, ApiModule.class})
public interface AppComponent {

    // Returns MainService despite its name; DaggerAppComponent also hands this same instance to
    // the token authenticator.
    MainService getInitService();

    CostService getCostService();

    ExpenseService getExpenseService();

    MoreService getMoreService();

    ReceivingService getReceivingService();

    RevenueService getRevenueService();

    PurchaseService getPurchaseService();

    ReturnService getReturnService();

    DeliverService getDeliverService();

    InventoryService getInventoryService();

    SmartManagerService getSmartManagerService();

    // DaggerAppComponent's network interceptors and authenticator read from this same StoreHolder.
    StoreHolder getStoreHolder();

    CanBossAppContext getCanBossAppContext();

    UploadManager getUploadManager();

}
