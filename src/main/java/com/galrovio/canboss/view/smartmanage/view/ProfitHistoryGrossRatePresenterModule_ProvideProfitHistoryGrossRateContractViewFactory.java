/*
 * Supplies the ProfitHistoryGrossRateContract.View held by a ProfitHistoryGrossRatePresenterModule
 * as a Dagger Factory, so the injection graph can hand that view to whatever depends on it. Both
 * get() and the static proxy call the module's provide method and reject a null result.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @see ProfitHistoryGrossRatePresenterModule
 */
public final class ProfitHistoryGrossRatePresenterModule_ProvideProfitHistoryGrossRateContractViewFactory
        implements Factory<ProfitHistoryGrossRateContract.View> {
    private final ProfitHistoryGrossRatePresenterModule module;

    public ProfitHistoryGrossRatePresenterModule_ProvideProfitHistoryGrossRateContractViewFactory(ProfitHistoryGrossRatePresenterModule module) {
        this.module = module;
    }

    @Override
    public ProfitHistoryGrossRateContract.View get() {
        // Each call asks the module again, and Preconditions.checkNotNull throws with this message
        // when the module returns null, so a null view fails at injection time instead of being
        // handed on.
        return Preconditions.checkNotNull(module.provideProfitHistoryGrossRateContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * @see ProfitHistoryGrossRatePresenterModule
     */
    public static ProfitHistoryGrossRatePresenterModule_ProvideProfitHistoryGrossRateContractViewFactory create(ProfitHistoryGrossRatePresenterModule module) {
        return new ProfitHistoryGrossRatePresenterModule_ProvideProfitHistoryGrossRateContractViewFactory(module);
    }

    /**
     * @see ProfitHistoryGrossRatePresenterModule
     */
    public static ProfitHistoryGrossRateContract.View proxyProvideProfitHistoryGrossRateContractView(ProfitHistoryGrossRatePresenterModule instance) {
        // Same null check as get(), for a caller that holds a module instance but needs no Factory
        // object.
        return Preconditions.checkNotNull(instance.provideProfitHistoryGrossRateContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
