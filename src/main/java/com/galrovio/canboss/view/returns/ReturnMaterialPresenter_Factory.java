/*
 * Builds a ReturnMaterialPresenter from a provider for the service and a provider for the view.
 */
package com.galrovio.canboss.view.returns;

import com.galrovio.canboss.model.api.ReturnService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnMaterialPresenter_Factory implements Factory<ReturnMaterialPresenter> {

	private final Provider<ReturnService> returnServiceProvider;
	private final Provider<ReturnMaterialContract.View> viewProvider;

	public ReturnMaterialPresenter_Factory(Provider<ReturnService> returnServiceProvider,
			Provider<ReturnMaterialContract.View> viewProvider) {
		this.returnServiceProvider = returnServiceProvider;
		this.viewProvider = viewProvider;
	}

	/**
	 * Makes a new presenter on every call with one service and one view from the providers; this
	 * class caches nothing itself.
	 */
	@Override
	public ReturnMaterialPresenter get() {
		return new ReturnMaterialPresenter(returnServiceProvider.get(), viewProvider.get());
	}

	public static ReturnMaterialPresenter_Factory create(Provider<ReturnService> returnServiceProvider,
			Provider<ReturnMaterialContract.View> viewProvider) {
		return new ReturnMaterialPresenter_Factory(returnServiceProvider, viewProvider);
	}
}
