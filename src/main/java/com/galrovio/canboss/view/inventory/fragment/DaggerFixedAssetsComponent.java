/*
 * Component that wires FixedAssetsFragment's dependencies. Builder takes a
 * FixedAssetsPresenterModule and an AppComponent, and build() throws IllegalStateException if
 * either was never set. initialize then builds providers in dependency order: the view from the
 * module, the InventoryService from AppComponent, a FixedAssetsPresenter factory from both, and
 * finally a members injector using that presenter provider. Each inject() call hands the fragment
 * to that injector.
 */
package com.galrovio.canboss.view.inventory.fragment;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.model.api.InventoryService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @Description:固定资产的组件
 */
public final class DaggerFixedAssetsComponent implements FixedAssetsComponent {
    /**
     * Wraps AppComponent.getInventoryService as a provider so the presenter factory can take it.
     */
    private Provider<InventoryService> getInventoryServiceProvider;

    private MembersInjector<FixedAssetsFragment> fixedAssetsFragmentMembersInjector;

    private Provider<FixedAssetsPresenter> fixedAssetsPresenterProvider;

    /**
     * Supplies the fragment view to the presenter, taken from the module passed to the builder.
     */
    private Provider<FixedAssetsContract.View> provideFixedAssetsContractViewProvider;

    private DaggerFixedAssetsComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Must exist before fixedAssetsPresenterProvider is built, which refers to it.
        this.provideFixedAssetsContractViewProvider =
                FixedAssetsPresenterModule_ProvideFixedAssetsContractViewFactory.create(
                        builder.fixedAssetsPresenterModule);

        this.getInventoryServiceProvider =
                new Factory<InventoryService>() {
                    // Holds the builder's AppComponent reference taken at initialize time.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public InventoryService get() {
                        // A null service is rejected with this message rather than passed on to
                        // the presenter.
                        return Preconditions.checkNotNull(
                                appComponent.getInventoryService(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The view comes before the service here, the reverse of InventoryIndexPresenter's
        // constructor.
        this.fixedAssetsPresenterProvider =
                FixedAssetsPresenter_Factory.create(
                        provideFixedAssetsContractViewProvider, getInventoryServiceProvider);

        this.fixedAssetsFragmentMembersInjector =
                FixedAssetsFragment_MembersInjector.create(fixedAssetsPresenterProvider);
    }

    @Override
    public void inject(FixedAssetsFragment fixedAssetsFragment) {
        // Fills the fragment's injected members from fixedAssetsPresenterProvider.
        fixedAssetsFragmentMembersInjector.injectMembers(fixedAssetsFragment);
    }

    public static final class Builder {
        private FixedAssetsPresenterModule fixedAssetsPresenterModule;

        private AppComponent appComponent;

        private Builder() {}

        public FixedAssetsComponent build() {
            // Both inputs are required; a missing module is reported first.
            if (fixedAssetsPresenterModule == null) {
                throw new IllegalStateException(
                        FixedAssetsPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFixedAssetsComponent(this);
        }

        public Builder fixedAssetsPresenterModule(
                FixedAssetsPresenterModule fixedAssetsPresenterModule) {
            // Null is rejected as soon as the setter is called.
            this.fixedAssetsPresenterModule = Preconditions.checkNotNull(fixedAssetsPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Same immediate null check for the parent component.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
