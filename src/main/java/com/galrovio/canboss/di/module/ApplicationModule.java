/*
 * Exposes the one Application object passed to the constructor under three types (Application,
 * Context and CanBossAppContext), and builds a StoreHolder and a Qiniu UploadManager around it.
 * Every provider here is @Singleton-scoped.
 */
package com.galrovio.canboss.di.module;

import android.app.Application;
import android.content.Context;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.qiniu.android.common.Zone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ApplicationModule {

    Application context;

    public ApplicationModule(Application context) {
        this.context = context;
    }

    @Singleton
    @Provides
    Application provideApplication() {
        return context;
    }

    @Singleton
    @Provides
    Context provideContext() {
        return context;
    }


    @Singleton
    @Provides
    StoreHolder provideStoreHolder() {
        return new StoreHolder(context);
    }

    @Singleton
    @Provides
    CanBossAppContext provideCanBossAppContext() {
        // Throws ClassCastException unless the constructor received the app's CanBossAppContext
        // instance.
        return (CanBossAppContext) context;
    }


    @Singleton
    @Provides
    UploadManager provideUploadManager() {
        // The zone fixes which Qiniu upload endpoints this manager sends to.
        Configuration config = new Configuration.Builder()
                .zone(Zone.zone2)
                .build();
        return new UploadManager(config);
    }
}
