/*
 * Fills the injectable fields of ReceivingDetailActivity from three providers. The inherited app
 * context and store holder are set first through BaseTitleActivity_MembersInjector, then the
 * activity's own presenter and store holder. Each field is a plain assignment with no null check,
 * so whatever a provider returns is stored as is.
 */
package com.galrovio.canboss.view.receiving;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceivingDetailActivity_MembersInjector implements MembersInjector<ReceivingDetailActivity> {
    /**
     * Providers are held rather than instances, so each injectMembers call reads from them at the
     * time it runs.
     */
    private final Provider<CanBossAppContext> appContextProvider;
    private final Provider<StoreHolder> mStoreHolderProvider;
    private final Provider<ReceivingDetailPresenter> mReceivingDetailPresenterProvider;

    public ReceivingDetailActivity_MembersInjector(Provider<CanBossAppContext> appContextProvider,
                                                   Provider<StoreHolder> mStoreHolderProvider,
                                                   Provider<ReceivingDetailPresenter> mReceivingDetailPresenterProvider) {
        this.appContextProvider = appContextProvider;
        this.mStoreHolderProvider = mStoreHolderProvider;
        this.mReceivingDetailPresenterProvider = mReceivingDetailPresenterProvider;
    }

    public static MembersInjector<ReceivingDetailActivity> create(Provider<CanBossAppContext> appContextProvider,
                                                                  Provider<StoreHolder> storeHolderProvider,
                                                                  Provider<ReceivingDetailPresenter> mReceivingDetailPresenterProvider) {
        return new ReceivingDetailActivity_MembersInjector(appContextProvider,storeHolderProvider,mReceivingDetailPresenterProvider);
    }
    @Override
    public void injectMembers(ReceivingDetailActivity instance) {
        // The store holder provider is called twice, once for the base-class field and once for
        // the activity's own mStoreHolder; whether both fields get the same object depends on how
        // that provider is scoped.
        BaseTitleActivity_MembersInjector.injectAppContext(instance,this.appContextProvider.get());
        BaseTitleActivity_MembersInjector.injectMStoreHolder(instance,this.mStoreHolderProvider.get());
        injectMReceivingDetailPresenter(instance,this.mReceivingDetailPresenterProvider.get());
        injectMStoreHolder(instance, this.mStoreHolderProvider.get());
    }


    /**
     * These static setters let a caller assign one field without a full injector; they can only
     * work because the activity's fields are not private.
     */
    public static void injectMReceivingDetailPresenter(ReceivingDetailActivity instance, ReceivingDetailPresenter mReceivingDetailPresenter) {
        instance.mReceivingDetailPresenter = mReceivingDetailPresenter;
    }

    public static void injectMStoreHolder(ReceivingDetailActivity instance, StoreHolder mStoreHolder) {
        instance.mStoreHolder = mStoreHolder;
    }
}
