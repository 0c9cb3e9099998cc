/*
 * Dagger factory that supplies the add-dish view from a PurchaseAddDishPresenterModule instance
 * and fails at once when the module returns null.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseAddDishPresenterModule_ProvidePurchaseAddDishContractViewFactory
        implements Factory<PurchaseAddDishContract.View> {
    private final PurchaseAddDishPresenterModule module;

    public PurchaseAddDishPresenterModule_ProvidePurchaseAddDishContractViewFactory(
            PurchaseAddDishPresenterModule module) {
        this.module = module;
    }

    /**
     * Throws NullPointerException with this message if the module was built with a null view, so a
     * null view never reaches the presenter.
     */
    @Override
    public PurchaseAddDishContract.View get() {
        return Preconditions.checkNotNull(
                module.providePurchaseAddDishContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PurchaseAddDishPresenterModule_ProvidePurchaseAddDishContractViewFactory create(
            PurchaseAddDishPresenterModule module) {
        return new PurchaseAddDishPresenterModule_ProvidePurchaseAddDishContractViewFactory(module);
    }

    /**
     * Static form of the same lookup that needs no factory object and applies the same null check
     * as get().
     */
    public static PurchaseAddDishContract.View proxyProvidePurchaseAddDishContractView(
            PurchaseAddDishPresenterModule instance) {
        return Preconditions.checkNotNull(
                instance.providePurchaseAddDishContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
