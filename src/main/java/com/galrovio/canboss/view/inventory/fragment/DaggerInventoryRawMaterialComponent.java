/*
 * Component that injects InventoryRawMaterialFragment. Builder takes an
 * InventoryRawMaterialPresenterModule and an AppComponent; build() fails with
 * IllegalStateException unless both were set, then the constructor runs initialize. initialize
 * creates the view provider from the module, a service provider that reads AppComponent, a
 * presenter factory from those two, and a members injector from the presenter provider. Each step
 * uses fields set by earlier steps, so reordering them would pass nulls into the later factories.
 */
package com.galrovio.canboss.view.inventory.fragment;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.model.api.InventoryService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @Description:库存原材料的组件
 */
public final class DaggerInventoryRawMaterialComponent implements InventoryRawMaterialComponent {
    /**
     * Delegates to the parent AppComponent, which holds the InventoryService.
     */
    private Provider<InventoryService> getInventoryServiceProvider;

    /**
     * Built last in initialize; inject() relies on it.
     */
    private MembersInjector<InventoryRawMaterialFragment> inventoryRawMaterialFragmentMembersInjector;

    private Provider<InventoryRawMaterialPresenter> inventoryRawMaterialPresenterProvider;

    /**
     * Provides the fragment's view contract from the module given to the builder.
     */
    private Provider<InventoryRawMaterialContract.View> provideInventoryRawMaterialContractViewProvider;

    private DaggerInventoryRawMaterialComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Set first because the presenter factory takes it as its first argument.
        this.provideInventoryRawMaterialContractViewProvider =
                InventoryRawMaterialPresenterModule_ProvideInventoryRawMaterialContractViewFactory.create(
                        builder.inventoryRawMaterialPresenterModule);

        this.getInventoryServiceProvider =
                new Factory<InventoryService>() {
                    // The AppComponent from the builder, read once while initialize runs.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public InventoryService get() {
                        // Fails with this message if AppComponent returns no service.
                        return Preconditions.checkNotNull(
                                appComponent.getInventoryService(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // View provider then service provider, matching
        // InventoryRawMaterialPresenter_Factory.create's order.
        this.inventoryRawMaterialPresenterProvider =
                InventoryRawMaterialPresenter_Factory.create(
                        provideInventoryRawMaterialContractViewProvider, getInventoryServiceProvider);

        this.inventoryRawMaterialFragmentMembersInjector =
                InventoryRawMaterialFragment_MembersInjector.create(inventoryRawMaterialPresenterProvider);
    }

    @Override
    public void inject(InventoryRawMaterialFragment inventoryRawMaterialFragment) {
        // Fills the fragment's injected fields with a presenter taken from
        // inventoryRawMaterialPresenterProvider.
        inventoryRawMaterialFragmentMembersInjector.injectMembers(inventoryRawMaterialFragment);
    }

    public static final class Builder {
        private InventoryRawMaterialPresenterModule inventoryRawMaterialPresenterModule;

        private AppComponent appComponent;

        private Builder() {}

        public InventoryRawMaterialComponent build() {
            // The module is required; its check runs before the AppComponent check.
            if (inventoryRawMaterialPresenterModule == null) {
                throw new IllegalStateException(
                        InventoryRawMaterialPresenterModule.class.getCanonicalName() + " must be set");
            }
            // AppComponent is required as the only source of InventoryService.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerInventoryRawMaterialComponent(this);
        }

        public Builder inventoryRawMaterialPresenterModule(
                InventoryRawMaterialPresenterModule inventoryRawMaterialPresenterModule) {
            // Null is rejected here rather than deferred to build().
            this.inventoryRawMaterialPresenterModule =
                    Preconditions.checkNotNull(inventoryRawMaterialPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // The parent component passes the same immediate null check.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
