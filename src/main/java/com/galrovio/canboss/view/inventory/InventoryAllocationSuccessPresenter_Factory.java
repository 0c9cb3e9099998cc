/*
 * Builds a success presenter from a view provider and an InventoryService provider.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.model.api.InventoryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryAllocationSuccessPresenter_Factory implements Factory<InventoryAllocationSuccessPresenter> {
    private final Provider<InventoryAllocationSuccessContract.View> viewProvider;

    private final Provider<InventoryService> inventoryServiceProvider;

    public InventoryAllocationSuccessPresenter_Factory(Provider<InventoryAllocationSuccessContract.View> viewProvider, Provider<InventoryService> inventoryServiceProvider) {
        this.viewProvider = viewProvider;
        this.inventoryServiceProvider = inventoryServiceProvider;
    }

    @Override
    public InventoryAllocationSuccessPresenter get() {
        // A new presenter is made on every get, with both dependencies read from their providers
        // at that moment.
        return new InventoryAllocationSuccessPresenter(viewProvider.get(), inventoryServiceProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get.
     */
    public static InventoryAllocationSuccessPresenter_Factory create(Provider<InventoryAllocationSuccessContract.View> viewProvider, Provider<InventoryService> inventoryServiceProvider) {
        return new InventoryAllocationSuccessPresenter_Factory(viewProvider, inventoryServiceProvider);
    }

}
