/*
 * Fills the injectable fields of a ReturnHistoryActivity. injectMembers first sets the app context
 * and store holder through BaseTitleActivity_MembersInjector, then sets mReturnHistoryPresenter.
 * Each call pulls a value from each provider, so the providers decide whether instances are
 * shared. The static injectMReturnHistoryPresenter writes the field directly and needs no injector
 * instance.
 */
package com.galrovio.canboss.view.returns;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnHistoryActivity_MembersInjector
        implements MembersInjector<ReturnHistoryActivity> {
    private final Provider<CanBossAppContext> appContextProvider;

    private final Provider<StoreHolder> mStoreHolderProvider;

    private final Provider<ReturnHistoryPresenter> mReturnHistoryPresenterProvider;

    public ReturnHistoryActivity_MembersInjector(
            Provider<CanBossAppContext> appContextProvider,
            Provider<StoreHolder> mStoreHolderProvider,
            Provider<ReturnHistoryPresenter> mReturnHistoryPresenterProvider) {
        this.appContextProvider = appContextProvider;
        this.mStoreHolderProvider = mStoreHolderProvider;
        this.mReturnHistoryPresenterProvider = mReturnHistoryPresenterProvider;
    }

    @Override
    public void injectMembers(ReturnHistoryActivity instance) {
        // The base-class fields are filled first, and the activity's own presenter field is set
        // last.
        BaseTitleActivity_MembersInjector.injectAppContext(
                instance, appContextProvider.get());
        BaseTitleActivity_MembersInjector.injectMStoreHolder(
                instance, mStoreHolderProvider.get());
        injectMReturnHistoryPresenter(instance, mReturnHistoryPresenterProvider.get());
    }

    public static MembersInjector<ReturnHistoryActivity> create(
            Provider<CanBossAppContext> appContextProvider,
            Provider<StoreHolder> mStoreHolderProvider,
            Provider<ReturnHistoryPresenter> mReturnHistoryPresenterProvider) {
        return new ReturnHistoryActivity_MembersInjector(
                appContextProvider, mStoreHolderProvider, mReturnHistoryPresenterProvider);
    }

    /**
     * Assigns the field directly. This works because mReturnHistoryPresenter is package-visible
     * and this class is in the same package.
     */
    public static void injectMReturnHistoryPresenter(ReturnHistoryActivity instance,
            ReturnHistoryPresenter mReturnHistoryPresenter) {
        instance.mReturnHistoryPresenter = mReturnHistoryPresenter;
    }
}
