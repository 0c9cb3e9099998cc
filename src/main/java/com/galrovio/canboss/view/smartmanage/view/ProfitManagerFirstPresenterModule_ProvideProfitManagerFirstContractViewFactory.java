/*
 * Dagger factory that supplies the contract View by calling the module's provide method each time.
 * Both the instance get and the static proxy reject a null result with a NullPointerException
 * carrying the given message, so a module built with a null view fails at injection time instead
 * of later inside the presenter.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfitManagerFirstPresenterModule_ProvideProfitManagerFirstContractViewFactory implements Factory<com.galrovio.canboss.view.smartmanage.view.ProfitManagerFirstContract.View> {
    private final ProfitManagerFirstPresenterModule module;

    public ProfitManagerFirstPresenterModule_ProvideProfitManagerFirstContractViewFactory(ProfitManagerFirstPresenterModule module) {
        this.module = module;
    }

    @Override
    public com.galrovio.canboss.view.smartmanage.view.ProfitManagerFirstContract.View get() {
        // The module returns the same stored view on every call, so repeated get calls yield one
        // instance without any caching here.
        return Preconditions.checkNotNull(module.provideProfitManagerFirstContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProfitManagerFirstPresenterModule_ProvideProfitManagerFirstContractViewFactory create(ProfitManagerFirstPresenterModule module) {
        return new ProfitManagerFirstPresenterModule_ProvideProfitManagerFirstContractViewFactory(module);
    }

    /**
     * Proxies {@link ProfitManagerFirstPresenterModule#provideProfitManagerFirstContractView()}.
     */
    public static com.galrovio.canboss.view.smartmanage.view.ProfitManagerFirstContract.View proxyProvideProfitManagerFirstContractView(ProfitManagerFirstPresenterModule instance) {
        return Preconditions.checkNotNull(instance.provideProfitManagerFirstContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
