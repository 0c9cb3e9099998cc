/*
 * Supplies the view held by a ProfitIncreaseIncomeDetailPresenterModule as a Dagger Factory for
 * the presenter's view dependency. get() and the static proxy both call the module's provide
 * method and throw if it returns null.
 */
package com.galrovio.canboss.view.smartmanage.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @see ProfitIncreaseIncomeDetailPresenterModule
 */
public final class ProfitIncreaseIncomeDetailPresenterModule_ProvideProfitIncreaseIncomeDetailContractViewFactory
        implements Factory<ProfitIncreaseIncomeDetailContract.View> {
    private final ProfitIncreaseIncomeDetailPresenterModule module;

    public ProfitIncreaseIncomeDetailPresenterModule_ProvideProfitIncreaseIncomeDetailContractViewFactory(ProfitIncreaseIncomeDetailPresenterModule module) {
        this.module = module;
    }

    @Override
    public ProfitIncreaseIncomeDetailContract.View get() {
        // The module returns the view given to its constructor, so passing a null view there makes
        // this throw with the message below when the presenter is built.
        return Preconditions.checkNotNull(module.provideProfitIncreaseIncomeDetailContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * @see ProfitIncreaseIncomeDetailPresenterModule
     */
    public static ProfitIncreaseIncomeDetailPresenterModule_ProvideProfitIncreaseIncomeDetailContractViewFactory create(ProfitIncreaseIncomeDetailPresenterModule module) {
        return new ProfitIncreaseIncomeDetailPresenterModule_ProvideProfitIncreaseIncomeDetailContractViewFactory(module);
    }

    /**
     * @see ProfitIncreaseIncomeDetailPresenterModule
     */
    public static ProfitIncreaseIncomeDetailContract.View proxyProvideProfitIncreaseIncomeDetailContractView(ProfitIncreaseIncomeDetailPresenterModule instance) {
        // Same check, for callers that hold the module but no factory.
        return Preconditions.checkNotNull(instance.provideProfitIncreaseIncomeDetailContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
