/*
 * Dagger factory that supplies the confirm view from a PurchaseConfirmPresenterModule and rejects
 * a null result.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseConfirmPresenterModule_ProvidePurchaseConfirmContractViewFactory
        implements Factory<PurchaseConfirmContract.View> {
    private final PurchaseConfirmPresenterModule module;

    public PurchaseConfirmPresenterModule_ProvidePurchaseConfirmContractViewFactory(
            PurchaseConfirmPresenterModule module) {
        this.module = module;
    }

    /**
     * Throws NullPointerException with this message if the module holds a null view, so the
     * presenter is never built with a null view.
     */
    @Override
    public PurchaseConfirmContract.View get() {
        return Preconditions.checkNotNull(
                module.providePurchaseConfirmContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PurchaseConfirmPresenterModule_ProvidePurchaseConfirmContractViewFactory create(
            PurchaseConfirmPresenterModule module) {
        return new PurchaseConfirmPresenterModule_ProvidePurchaseConfirmContractViewFactory(module);
    }

    /**
     * Static form of the same lookup that needs only the module instance and applies the same null
     * check as get().
     */
    public static PurchaseConfirmContract.View proxyProvidePurchaseConfirmContractView(
            PurchaseConfirmPresenterModule instance) {
        return Preconditions.checkNotNull(
                instance.providePurchaseConfirmContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
