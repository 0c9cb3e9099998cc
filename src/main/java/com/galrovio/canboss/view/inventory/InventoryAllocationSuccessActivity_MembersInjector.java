/*
 * Fills the injected fields of the success activity. The two fields declared on BaseTitleActivity
 * are set first, through that class's own injector, and the presenter is set last. Each
 * injectMembers call reads every provider again, so the activity gets whatever the providers
 * return at that time.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryAllocationSuccessActivity_MembersInjector implements MembersInjector<InventoryAllocationSuccessActivity> {
    private final Provider<CanBossAppContext> appContextProvider;

    private final Provider<StoreHolder> mStoreHolderProvider;

    private final Provider<InventoryAllocationSuccessPresenter> mPresenterProvider;

    public InventoryAllocationSuccessActivity_MembersInjector(Provider<CanBossAppContext> appContextProvider, Provider<StoreHolder> mStoreHolderProvider, Provider<InventoryAllocationSuccessPresenter> mPresenterProvider) {
        this.appContextProvider = appContextProvider;
        this.mStoreHolderProvider = mStoreHolderProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(InventoryAllocationSuccessActivity instance) {
        BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
        BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Static creator that only holds the three providers.
     */
    public static MembersInjector<InventoryAllocationSuccessActivity> create(Provider<CanBossAppContext> appContextProvider, Provider<StoreHolder> mStoreHolderProvider, Provider<InventoryAllocationSuccessPresenter> mPresenterProvider) {
        return new InventoryAllocationSuccessActivity_MembersInjector(appContextProvider, mStoreHolderProvider, mPresenterProvider);
    }

    /**
     * Writes the package-visible field directly, which is why mPresenter in the activity is not
     * private.
     */
    public static void injectMPresenter(InventoryAllocationSuccessActivity instance, InventoryAllocationSuccessPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

}
