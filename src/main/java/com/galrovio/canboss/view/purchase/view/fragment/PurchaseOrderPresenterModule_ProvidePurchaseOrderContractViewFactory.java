/*
 * Supplies the PurchaseOrderContract.View for injection by calling the module's
 * providePurchaseOrderContractView and rejecting a null result. create wraps a module in a
 * factory, and the static proxy method makes the same checked call without a factory instance.
 */
package com.galrovio.canboss.view.purchase.view.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseOrderPresenterModule_ProvidePurchaseOrderContractViewFactory implements Factory<PurchaseOrderContract.View> {
    private final PurchaseOrderPresenterModule module;

    public PurchaseOrderPresenterModule_ProvidePurchaseOrderContractViewFactory(PurchaseOrderPresenterModule module) {
        this.module = module;
    }

    @Override
    public PurchaseOrderContract.View get() {
        // Each get call asks the module again. If the module returns null, checkNotNull throws a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.providePurchaseOrderContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PurchaseOrderPresenterModule_ProvidePurchaseOrderContractViewFactory create(PurchaseOrderPresenterModule module) {
        return new PurchaseOrderPresenterModule_ProvidePurchaseOrderContractViewFactory(module);
    }

    /**
     * Applies the same null check as get, called directly on the given module and keeping no
     * state.
     */
    public static PurchaseOrderContract.View proxyProvidePurchaseOrderContractView(PurchaseOrderPresenterModule instance) {
        return Preconditions.checkNotNull(
                instance.providePurchaseOrderContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
