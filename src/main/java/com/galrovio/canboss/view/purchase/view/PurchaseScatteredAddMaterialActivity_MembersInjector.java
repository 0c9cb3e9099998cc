/*
 * Dagger members injector for PurchaseScatteredAddMaterialActivity. injectMembers takes a
 * presenter from the provider and writes it into the activity's mPresenter field through
 * injectMPresenter.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseScatteredAddMaterialActivity_MembersInjector implements MembersInjector<PurchaseScatteredAddMaterialActivity> {
    private final Provider<PurchaseScatteredAddMaterialPresenter> mPresenterProvider;

    public PurchaseScatteredAddMaterialActivity_MembersInjector(Provider<PurchaseScatteredAddMaterialPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PurchaseScatteredAddMaterialActivity> create(Provider<PurchaseScatteredAddMaterialPresenter> mPresenterProvider) {
        return new PurchaseScatteredAddMaterialActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PurchaseScatteredAddMaterialActivity instance) {
        // Asks the provider for a presenter on each injection.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Assigns the field directly. This works because mPresenter is package-private and this class
     * is in the same package.
     */
    public static void injectMPresenter(PurchaseScatteredAddMaterialActivity instance, PurchaseScatteredAddMaterialPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
