/*
 * Injects the fragment's presenter field by calling get() on a presenter provider. injectMembers
 * and the static helper each make their own get() call. A null fragment is rejected with a
 * NullPointerException.
 */
package com.galrovio.canboss.view.inventory.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EasyConsumptionFragment_MembersInjector implements MembersInjector<EasyConsumptionFragment> {
  /**
   * Whether each get() returns a new presenter depends on this provider.
   */
  private final Provider<EasyConsumptionPresenter> mEasyConsumptionPresenterProvider;

  public EasyConsumptionFragment_MembersInjector(
      Provider<EasyConsumptionPresenter> mEasyConsumptionPresenterProvider) {
    this.mEasyConsumptionPresenterProvider = mEasyConsumptionPresenterProvider;
  }

  public static MembersInjector<EasyConsumptionFragment> create(
      Provider<EasyConsumptionPresenter> mEasyConsumptionPresenterProvider) {
    return new EasyConsumptionFragment_MembersInjector(mEasyConsumptionPresenterProvider);
  }

  @Override
  public void injectMembers(EasyConsumptionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-private field directly, which only works because this class is in the
    // fragment's package.
    instance.mEasyConsumptionPresenter = mEasyConsumptionPresenterProvider.get();
  }

  /**
   * Static form that sets the one field without needing an injector instance.
   */
  public static void injectMEasyConsumptionPresenter(
      EasyConsumptionFragment instance,
      Provider<EasyConsumptionPresenter> mEasyConsumptionPresenterProvider) {
    instance.mEasyConsumptionPresenter = mEasyConsumptionPresenterProvider.get();
  }
}
