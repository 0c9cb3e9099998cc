/*
 * Dagger members injector for PurchaseConfirmActivity. It fills the two fields declared through
 * BaseTitleActivity and then the activity's own confirmPresenter, taking one value from each
 * provider per injection.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseConfirmActivity_MembersInjector
        implements MembersInjector<PurchaseConfirmActivity> {
    private final Provider<CanBossAppContext> appContextProvider;

    private final Provider<StoreHolder> mStoreHolderProvider;

    private final Provider<PurchaseConfirmPresenter> confirmPresenterProvider;

    public PurchaseConfirmActivity_MembersInjector(
            Provider<CanBossAppContext> appContextProvider,
            Provider<StoreHolder> mStoreHolderProvider,
            Provider<PurchaseConfirmPresenter> confirmPresenterProvider) {
        this.appContextProvider = appContextProvider;
        this.mStoreHolderProvider = mStoreHolderProvider;
        this.confirmPresenterProvider = confirmPresenterProvider;
    }

    public static MembersInjector<PurchaseConfirmActivity> create(
            Provider<CanBossAppContext> appContextProvider,
            Provider<StoreHolder> mStoreHolderProvider,
            Provider<PurchaseConfirmPresenter> confirmPresenterProvider) {
        return new PurchaseConfirmActivity_MembersInjector(
                appContextProvider, mStoreHolderProvider, confirmPresenterProvider);
    }

    @Override
    public void injectMembers(PurchaseConfirmActivity instance) {
        // Base-class fields go first, so the app context and store holder are in place before the
        // subclass field. Each call takes a new value from its provider, so the scoping of those
        // providers decides whether instances are shared.
        BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
        BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
        injectConfirmPresenter(instance, confirmPresenterProvider.get());
    }

    public static void injectConfirmPresenter(
            PurchaseConfirmActivity instance,
            PurchaseConfirmPresenter confirmPresenter) {
        // Writes the package-visible field directly, which works only because this injector is in
        // the same package as the activity.
        instance.confirmPresenter = confirmPresenter;
    }
}
