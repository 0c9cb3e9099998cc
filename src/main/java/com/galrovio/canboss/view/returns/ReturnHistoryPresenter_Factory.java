/*
 * Creates a ReturnHistoryPresenter in two steps: constructor injection of the view, then field
 * injection of ReturnService through ReturnHistoryPresenter_MembersInjector. Each get call builds
 * a new presenter and pulls a value from both providers.
 */
package com.galrovio.canboss.view.returns;

import com.galrovio.canboss.model.api.ReturnService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnHistoryPresenter_Factory implements Factory<ReturnHistoryPresenter> {
	private final Provider<ReturnHistoryContract.View> viewProvider;

	private final Provider<ReturnService> mReturnServiceProvider;

	public ReturnHistoryPresenter_Factory(
			Provider<ReturnHistoryContract.View> viewProvider,
			Provider<ReturnService> mReturnServiceProvider) {
		this.viewProvider = viewProvider;
		this.mReturnServiceProvider = mReturnServiceProvider;
	}

	@Override
	public ReturnHistoryPresenter get() {
		ReturnHistoryPresenter instance = new ReturnHistoryPresenter(viewProvider.get());
		// The service is set after construction because the presenter declares it as an @Inject
		// field, not as a constructor argument. It must be in place before findHistory or
		// findSuppliers runs.
		ReturnHistoryPresenter_MembersInjector.injectMReturnService(instance,
			                                                           mReturnServiceProvider.get());
		return instance;
	}

	public static ReturnHistoryPresenter_Factory create(
		Provider<ReturnHistoryContract.View> viewProvider,
		Provider<ReturnService> mReturnServiceProvider) {
		return new ReturnHistoryPresenter_Factory(viewProvider, mReturnServiceProvider);
	}

	/**
	 * Proxies {@link ReturnHistoryPresenter#ReturnHistoryPresenter(ReturnHistoryContract.View)}.
	 */
	public static ReturnHistoryPresenter newReturnHistoryPresenter(ReturnHistoryContract.View view) {
		// Builds the presenter with the view only, so the caller must set mReturnService before
		// use.
		return new ReturnHistoryPresenter(view);
	}
}
