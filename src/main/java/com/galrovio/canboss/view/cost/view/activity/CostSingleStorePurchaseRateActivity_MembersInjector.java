/*
 * Dagger members injector that fills the activity's injected fields from three providers. The
 * application context and store holder are fields of BaseTitleActivity, so they are set through
 * that class's own injector, and then mPresenter is assigned directly. Each injectMembers call
 * calls get() once on every provider, so whether instances are shared depends on how each provider
 * is scoped.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CostSingleStorePurchaseRateActivity_MembersInjector implements MembersInjector<CostSingleStorePurchaseRateActivity> {
	private final Provider<CanBossAppContext> appContextProvider;

	private final Provider<StoreHolder > mStoreHolderProvider;
	private final Provider<CostSingleStorePurchaseRatePresenter> mPresenterProvider;

	public CostSingleStorePurchaseRateActivity_MembersInjector(Provider<CanBossAppContext> appContextProvider, 

	Provider<StoreHolder > mStoreHolderProvider,
	Provider<CostSingleStorePurchaseRatePresenter> mPresenterProvider) {
		this.appContextProvider = appContextProvider;

	
	this.mStoreHolderProvider = mStoreHolderProvider;
	this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<CostSingleStorePurchaseRateActivity> create(Provider<CanBossAppContext> appContextProvider, 

	Provider<StoreHolder > mStoreHolderProvider,
	Provider<CostSingleStorePurchaseRatePresenter> mPresenterProvider) {
		return new CostSingleStorePurchaseRateActivity_MembersInjector(appContextProvider, 

		mStoreHolderProvider,
		mPresenterProvider);
	}

	@Override
	public void injectMembers(CostSingleStorePurchaseRateActivity instance) {
		// Base-class fields are filled before the subclass field, following Dagger's
		// superclass-first order.
		BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());

	
		BaseTitleActivity_MembersInjector.injectMStoreHolder(instance,  mStoreHolderProvider.get());
		injectMPresenter(instance,  mPresenterProvider.get());
	}

	/**
	 * Static, so it can set only mPresenter without touching the base-class fields.
	 */
	public static void injectMPresenter(CostSingleStorePurchaseRateActivity instance, CostSingleStorePurchaseRatePresenter mPresenter) {
		instance.mPresenter = mPresenter;
	}
}
