/*
 * Dagger factory that returns the module's MoreInnerView. Callers either build an instance with
 * create() and call get(), or use the static proxy method without creating a factory object.
 */
package com.galrovio.canboss.view.more;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MorePresenterModule_ProvideMoreInnerViewFactory
        implements Factory<MoreContract.MoreInnerView> {
    private final MorePresenterModule module;

    public MorePresenterModule_ProvideMoreInnerViewFactory(MorePresenterModule module) {
        this.module = module;
    }

    @Override
    public MoreContract.MoreInnerView get() {
        // If the module was built with a null view, this throws NullPointerException with this
        // message instead of passing null on.
        return Preconditions.checkNotNull(
                module.provideMoreInnerView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MorePresenterModule_ProvideMoreInnerViewFactory create(MorePresenterModule module) {
        return new MorePresenterModule_ProvideMoreInnerViewFactory(module);
    }

    /**
     * Makes the same null check as get(), for callers that already hold the module.
     */
    public static MoreContract.MoreInnerView proxyProvideMoreInnerView(MorePresenterModule instance) {
        return Preconditions.checkNotNull(
                instance.provideMoreInnerView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
