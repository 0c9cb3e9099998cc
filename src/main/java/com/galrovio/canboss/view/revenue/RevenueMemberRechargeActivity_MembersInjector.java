/*
 * Dagger members injector for the recharge activity. injectMembers first fills the base class
 * fields through BaseTitleActivity_MembersInjector, then the presenter, store holder and app
 * context fields the activity declares itself. Each static inject method assigns one field and can
 * be called alone.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RevenueMemberRechargeActivity_MembersInjector
        implements MembersInjector<RevenueMemberRechargeActivity> {
    /**
     * Providers are held rather than values, so every injectMembers call performs fresh get()
     * calls.
     */
    private final Provider<CanBossAppContext> appContextProvider;
    private final Provider<StoreHolder> mStoreHolderProvider;
    private final Provider<RevenueMemberRechargePresenter> mRevenuePresenterProvider;

    public RevenueMemberRechargeActivity_MembersInjector(
            Provider<CanBossAppContext> appContextProvider,
            Provider<StoreHolder> mStoreHolderProvider,
            Provider<RevenueMemberRechargePresenter> mRevenuePresenterProvider) {
        this.appContextProvider = appContextProvider;
        this.mStoreHolderProvider = mStoreHolderProvider;
        this.mRevenuePresenterProvider = mRevenuePresenterProvider;
    }

    public static MembersInjector<RevenueMemberRechargeActivity> create(
            Provider<CanBossAppContext> appContextProvider,
            Provider<StoreHolder> mStoreHolderProvider,
            Provider<RevenueMemberRechargePresenter> mRevenuePresenterProvider) {
        return new RevenueMemberRechargeActivity_MembersInjector(
                appContextProvider, mStoreHolderProvider, mRevenuePresenterProvider);
    }

    @Override
    public void injectMembers(RevenueMemberRechargeActivity instance) {
        // Each get() call is separate, so whether the base and activity fields hold one shared
        // object depends on how the providers are scoped; appContext and mStoreHolder are each
        // requested twice per injection.
        BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
        BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
        injectMRevenuePresenter(instance, mRevenuePresenterProvider.get());
        injectMStoreHolder(instance, mStoreHolderProvider.get());
        injectAppContext(instance, appContextProvider.get());
    }

    public static void injectMRevenuePresenter(
            RevenueMemberRechargeActivity instance,
            RevenueMemberRechargePresenter mRevenuePresenter) {
        instance.mRevenuePresenter = mRevenuePresenter;
    }

    public static void injectMStoreHolder(
            RevenueMemberRechargeActivity instance, StoreHolder mStoreHolder) {
        instance.mStoreHolder = mStoreHolder;
    }

    public static void injectAppContext(
            RevenueMemberRechargeActivity instance, CanBossAppContext appContext) {
        instance.appContext = appContext;
    }
}
