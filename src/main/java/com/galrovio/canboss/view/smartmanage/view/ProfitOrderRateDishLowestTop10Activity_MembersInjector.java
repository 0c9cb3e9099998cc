/*
 * Fills the injectable fields of a ProfitOrderRateDishLowestTop10Activity from three providers.
 * The app context and store holder are set through BaseTitleActivity_MembersInjector, and then the
 * presenter is assigned to mPresenter. Each injectMembers call takes a new value from every
 * provider, so sharing between activities is decided by the providers handed to create. The
 * activity runs this through its component in onCreate, before it reads mPresenter.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfitOrderRateDishLowestTop10Activity_MembersInjector implements MembersInjector<ProfitOrderRateDishLowestTop10Activity> {
    private final Provider<CanBossAppContext> appContextProvider;
    private final Provider<StoreHolder> mStoreHolderProvider;
    private final Provider<com.galrovio.canboss.view.smartmanage.view.ProfitOrderRateDishLowestTop10Presenter> mPresenterProvider;

    public ProfitOrderRateDishLowestTop10Activity_MembersInjector(Provider<CanBossAppContext> appContextProvider, Provider<StoreHolder> mStoreHolderProvider, Provider<com.galrovio.canboss.view.smartmanage.view.ProfitOrderRateDishLowestTop10Presenter> mPresenterProvider) {
        this.appContextProvider = appContextProvider;
        this.mStoreHolderProvider = mStoreHolderProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ProfitOrderRateDishLowestTop10Activity> create(Provider<CanBossAppContext> appContextProvider, Provider<StoreHolder> mStoreHolderProvider, Provider<com.galrovio.canboss.view.smartmanage.view.ProfitOrderRateDishLowestTop10Presenter> mPresenterProvider) {
        return new ProfitOrderRateDishLowestTop10Activity_MembersInjector(appContextProvider, mStoreHolderProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(ProfitOrderRateDishLowestTop10Activity instance) {
        // Base-class fields are filled first, then the field this subclass declares.
        BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
        BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * This is static, so a component can set the presenter without building an injector. It writes
     * instance.mPresenter directly, so the field must stay non-private and this class must stay in
     * the activity's package.
     */
    public static void injectMPresenter(ProfitOrderRateDishLowestTop10Activity instance, com.galrovio.canboss.view.smartmanage.view.ProfitOrderRateDishLowestTop10Presenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
