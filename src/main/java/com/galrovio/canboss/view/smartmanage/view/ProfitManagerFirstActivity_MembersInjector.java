/*
 * Fills the injectable fields of a ProfitManagerFirstActivity from three providers. The app
 * context and store holder are set through BaseTitleActivity_MembersInjector's static setters, and
 * then the presenter is written straight into the activity's mPresenter field. Each injectMembers
 * call asks every provider for a fresh value. Whether activities share instances therefore depends
 * on the providers passed to create, not on this class.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfitManagerFirstActivity_MembersInjector implements MembersInjector<ProfitManagerFirstActivity> {
    private final Provider<CanBossAppContext> appContextProvider;
    private final Provider<StoreHolder> mStoreHolderProvider;
    private final Provider<com.galrovio.canboss.view.smartmanage.view.ProfitManagerFirstPresenter> mPresenterProvider;

    public ProfitManagerFirstActivity_MembersInjector(Provider<CanBossAppContext> appContextProvider, Provider<StoreHolder> mStoreHolderProvider, Provider<com.galrovio.canboss.view.smartmanage.view.ProfitManagerFirstPresenter> mPresenterProvider) {
        this.appContextProvider = appContextProvider;
        this.mStoreHolderProvider = mStoreHolderProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ProfitManagerFirstActivity> create(Provider<CanBossAppContext> appContextProvider, Provider<StoreHolder> mStoreHolderProvider, Provider<com.galrovio.canboss.view.smartmanage.view.ProfitManagerFirstPresenter> mPresenterProvider) {
        return new ProfitManagerFirstActivity_MembersInjector(appContextProvider, mStoreHolderProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(ProfitManagerFirstActivity instance) {
        // Base-class fields are filled before the subclass's own presenter field, following the
        // class hierarchy from the top down.
        BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
        BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * This is static, so a component can set the field without building an injector. It assigns
     * instance.mPresenter directly, so that field must stay non-private and this class must stay
     * in the activity's package.
     */
    public static void injectMPresenter(ProfitManagerFirstActivity instance, com.galrovio.canboss.view.smartmanage.view.ProfitManagerFirstPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
