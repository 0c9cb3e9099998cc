/*
 * Fills the fragment's two injected fields, presenter and mStoreHolder, by writing them directly.
 * injectMembers sets the presenter first, then the store holder, each pulled from its provider at
 * injection time.
 */
package com.galrovio.canboss.view.purchase.view.fragment;

import com.galrovio.canboss.common.StoreHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchasePendingReviewLisFragment_MembersInjector implements MembersInjector<PurchasePendingReviewLisFragment> {
    private final Provider<PurchasePendingReviewLisPresenter> presenterProvider;

    private final Provider<StoreHolder> mStoreHolderProvider;

    public PurchasePendingReviewLisFragment_MembersInjector(Provider<PurchasePendingReviewLisPresenter> presenterProvider, Provider<StoreHolder> mStoreHolderProvider) {
        this.presenterProvider = presenterProvider;
        this.mStoreHolderProvider = mStoreHolderProvider;
    }

    public static MembersInjector<PurchasePendingReviewLisFragment> create(Provider<PurchasePendingReviewLisPresenter> presenterProvider, Provider<StoreHolder> mStoreHolderProvider) {
        return new PurchasePendingReviewLisFragment_MembersInjector(presenterProvider, mStoreHolderProvider);
    }

    @Override
    public void injectMembers(PurchasePendingReviewLisFragment instance) {
        // Each call pulls from the providers again, so injecting twice may assign new instances if
        // the providers do not cache.
        injectPresenter(instance, presenterProvider.get());
        injectMStoreHolder(instance, mStoreHolderProvider.get());
    }

    /**
     * Direct field writes require the fields to be non-private and this class to share the
     * fragment's package. These static setters also accept an instance the caller already holds,
     * without a provider.
     */
    public static void injectPresenter(PurchasePendingReviewLisFragment instance, PurchasePendingReviewLisPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectMStoreHolder(PurchasePendingReviewLisFragment instance, StoreHolder mStoreHolder) {
        instance.mStoreHolder = mStoreHolder;
    }
}
