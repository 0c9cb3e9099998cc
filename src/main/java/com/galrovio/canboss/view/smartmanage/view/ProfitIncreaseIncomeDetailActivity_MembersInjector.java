/*
 * Fills the injected fields of a ProfitIncreaseIncomeDetailActivity from three providers.
 * injectMembers first sets the two fields handled by BaseTitleActivity_MembersInjector, the app
 * context and the store holder, and then the activity's own presenter field. Each call pulls
 * values from the providers, so any reuse of instances depends on them.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfitIncreaseIncomeDetailActivity_MembersInjector implements MembersInjector<ProfitIncreaseIncomeDetailActivity> {
    private final Provider<CanBossAppContext> appContextProvider;

    private final Provider<StoreHolder> mStoreHolderProvider;

    private final Provider<ProfitIncreaseIncomeDetailPresenter> mPresenterProvider;

    public ProfitIncreaseIncomeDetailActivity_MembersInjector(Provider<CanBossAppContext> appContextProvider, Provider<StoreHolder> mStoreHolderProvider, Provider<ProfitIncreaseIncomeDetailPresenter> mPresenterProvider) {
        this.appContextProvider = appContextProvider;
        this.mStoreHolderProvider = mStoreHolderProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ProfitIncreaseIncomeDetailActivity> create(Provider<CanBossAppContext> appContextProvider, Provider<StoreHolder> mStoreHolderProvider, Provider<ProfitIncreaseIncomeDetailPresenter> mPresenterProvider) {
        return new ProfitIncreaseIncomeDetailActivity_MembersInjector(appContextProvider, mStoreHolderProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(ProfitIncreaseIncomeDetailActivity instance) {
        // Fields handled by the base class injector are set first, before the subclass's
        // presenter.
        BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
        BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(ProfitIncreaseIncomeDetailActivity instance, ProfitIncreaseIncomeDetailPresenter mPresenter) {
        // Assigns the field directly; this compiles because mPresenter in the activity has package
        // access and this class is in the same package.
        instance.mPresenter = mPresenter;
    }
}
