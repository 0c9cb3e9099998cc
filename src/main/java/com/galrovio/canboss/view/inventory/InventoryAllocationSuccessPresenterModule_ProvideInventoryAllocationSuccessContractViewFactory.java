/*
 * Supplies the success View from its module on each get. It throws a NullPointerException with the
 * fixed message if the module returns null.
 */
package com.galrovio.canboss.view.inventory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InventoryAllocationSuccessPresenterModule_ProvideInventoryAllocationSuccessContractViewFactory implements Factory<InventoryAllocationSuccessContract.View> {
    private final InventoryAllocationSuccessPresenterModule module;

    public InventoryAllocationSuccessPresenterModule_ProvideInventoryAllocationSuccessContractViewFactory(InventoryAllocationSuccessPresenterModule module) {
        this.module = module;
    }

    @Override
    public InventoryAllocationSuccessContract.View get() {
        // Nothing is cached here; every get calls the module again and returns the one view that
        // module holds.
        return Preconditions.checkNotNull(module.provideInventoryAllocationSuccessContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator bound to one module instance.
     */
    public static InventoryAllocationSuccessPresenterModule_ProvideInventoryAllocationSuccessContractViewFactory create(InventoryAllocationSuccessPresenterModule module) {
        return new InventoryAllocationSuccessPresenterModule_ProvideInventoryAllocationSuccessContractViewFactory(module);
    }

    /**
     * Proxies {@link InventoryAllocationSuccessPresenterModule#provideInventoryAllocationSuccessContractView()}.
     */
    public static InventoryAllocationSuccessContract.View proxyProvideInventoryAllocationSuccessContractView(InventoryAllocationSuccessPresenterModule instance) {
        // Applies the same null check to any module instance, without building a factory.
        return Preconditions.checkNotNull(instance.provideInventoryAllocationSuccessContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
