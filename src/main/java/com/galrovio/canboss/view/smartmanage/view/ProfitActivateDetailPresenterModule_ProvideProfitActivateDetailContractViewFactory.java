/*
 * Supplies the ProfitActivateDetailContract.View binding by calling the module's provide method on
 * each get. Both get and the static proxy method reject a null result with
 * Preconditions.checkNotNull. A module built with a null view therefore fails with that message
 * when the view is first requested, instead of later inside the presenter. create wraps a module
 * in a new factory.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfitActivateDetailPresenterModule_ProvideProfitActivateDetailContractViewFactory
        implements Factory<ProfitActivateDetailContract.View> {
    private final ProfitActivateDetailPresenterModule module;

    public ProfitActivateDetailPresenterModule_ProvideProfitActivateDetailContractViewFactory(
            ProfitActivateDetailPresenterModule module) {
        this.module = module;
    }

    @Override
    public ProfitActivateDetailContract.View get() {
        return Preconditions.checkNotNull(
                module.provideProfitActivateDetailContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProfitActivateDetailPresenterModule_ProvideProfitActivateDetailContractViewFactory create(
            ProfitActivateDetailPresenterModule module) {
        return new ProfitActivateDetailPresenterModule_ProvideProfitActivateDetailContractViewFactory(module);
    }

    /** Proxies {@link ProfitActivateDetailPresenterModule#provideProfitActivateDetailContractView()}. */
    public static ProfitActivateDetailContract.View proxyProvideProfitActivateDetailContractView(
            ProfitActivateDetailPresenterModule instance) {
        // Applies the same null check as get, but needs only a module, not a factory instance.
        return Preconditions.checkNotNull(
                instance.provideProfitActivateDetailContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
