/*
 * Supplies the select-stalls View by calling the module's provide method on each get. A null
 * result is rejected with a NullPointerException carrying the fixed message.
 */
package com.galrovio.canboss.view.inventory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InventoryAllocationSelectStallsPresenterModule_ProvideInventoryAllocationSelectStallsContractViewFactory implements Factory<InventoryAllocationSelectStallsContract.View> {
    private final InventoryAllocationSelectStallsPresenterModule module;

    public InventoryAllocationSelectStallsPresenterModule_ProvideInventoryAllocationSelectStallsContractViewFactory(InventoryAllocationSelectStallsPresenterModule module) {
        this.module = module;
    }

    @Override
    public InventoryAllocationSelectStallsContract.View get() {
        // The module returns whatever view it was built with. A module created with null therefore
        // fails here, rather than later inside the presenter.
        return Preconditions.checkNotNull(module.provideInventoryAllocationSelectStallsContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator tied to one module instance; it calls nothing on the module until get.
     */
    public static InventoryAllocationSelectStallsPresenterModule_ProvideInventoryAllocationSelectStallsContractViewFactory create(InventoryAllocationSelectStallsPresenterModule module) {
        return new InventoryAllocationSelectStallsPresenterModule_ProvideInventoryAllocationSelectStallsContractViewFactory(module);
    }

    /**
     * Proxies {@link InventoryAllocationSelectStallsPresenterModule#provideInventoryAllocationSelectStallsContractView()}.
     */
    public static InventoryAllocationSelectStallsContract.View proxyProvideInventoryAllocationSelectStallsContractView(InventoryAllocationSelectStallsPresenterModule instance) {
        // Applies the same null check as get to any module passed in, without building a factory.
        return Preconditions.checkNotNull(instance.provideInventoryAllocationSelectStallsContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
