/*
 * Supplies the return-submit contract view from a DeliverReturnSubmitPresenterModule instance. It
 * can do this through get() on a factory object or through the static proxy method.
 */
package com.galrovio.canboss.view.deliver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliverReturnSubmitPresenterModule_ProvideDeliverReturnSubmitContractViewFactory
        implements Factory<DeliverReturnSubmitContract.View> {
    private final DeliverReturnSubmitPresenterModule module;

    public DeliverReturnSubmitPresenterModule_ProvideDeliverReturnSubmitContractViewFactory(
            DeliverReturnSubmitPresenterModule module) {
        this.module = module;
    }

    @Override
    public DeliverReturnSubmitContract.View get() {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // holds null, so a missing view fails here rather than inside the presenter.
        return Preconditions.checkNotNull(
                module.provideDeliverReturnSubmitContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each create call wraps the module in a new factory, and get() then asks the module again on
     * every call.
     */
    public static DeliverReturnSubmitPresenterModule_ProvideDeliverReturnSubmitContractViewFactory
            create(DeliverReturnSubmitPresenterModule module) {
        return new DeliverReturnSubmitPresenterModule_ProvideDeliverReturnSubmitContractViewFactory(
                module);
    }

    public static DeliverReturnSubmitContract.View proxyProvideDeliverReturnSubmitContractView(
            DeliverReturnSubmitPresenterModule instance) {
        return Preconditions.checkNotNull(
                instance.provideDeliverReturnSubmitContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
