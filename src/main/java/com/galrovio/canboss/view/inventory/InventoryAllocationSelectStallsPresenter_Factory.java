/*
 * Builds the select-stalls presenter from a view provider and an InventoryService provider.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.model.api.InventoryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryAllocationSelectStallsPresenter_Factory implements Factory<InventoryAllocationSelectStallsPresenter> {
    private final Provider<InventoryAllocationSelectStallsContract.View> viewProvider;

    private final Provider<InventoryService> inventoryServiceProvider;

    public InventoryAllocationSelectStallsPresenter_Factory(Provider<InventoryAllocationSelectStallsContract.View> viewProvider, Provider<InventoryService> inventoryServiceProvider) {
        this.viewProvider = viewProvider;
        this.inventoryServiceProvider = inventoryServiceProvider;
    }

    @Override
    public InventoryAllocationSelectStallsPresenter get() {
        // Each get constructs a new presenter and reads both providers at that moment. No instance
        // is kept between calls here.
        return new InventoryAllocationSelectStallsPresenter(viewProvider.get(), inventoryServiceProvider.get());
    }

    /**
     * Static creator that only stores the two providers; nothing is resolved until get.
     */
    public static InventoryAllocationSelectStallsPresenter_Factory create(Provider<InventoryAllocationSelectStallsContract.View> viewProvider, Provider<InventoryService> inventoryServiceProvider) {
        return new InventoryAllocationSelectStallsPresenter_Factory(viewProvider, inventoryServiceProvider);
    }

}
