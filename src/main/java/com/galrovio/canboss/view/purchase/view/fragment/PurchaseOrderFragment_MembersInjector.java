/*
 * Sets the orderPresenter field of a PurchaseOrderFragment, either through injectMembers from a
 * Provider or directly through the static injectOrderPresenter. The component takes the static
 * route with a freshly built presenter.
 */
package com.galrovio.canboss.view.purchase.view.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseOrderFragment_MembersInjector implements MembersInjector<PurchaseOrderFragment> {
  private final Provider<PurchaseOrderPresenter> orderPresenterProvider;
  public PurchaseOrderFragment_MembersInjector(
      Provider<PurchaseOrderPresenter> orderPresenterProvider) {
    this.orderPresenterProvider = orderPresenterProvider;
  }

  public static MembersInjector<PurchaseOrderFragment> create(
      Provider<PurchaseOrderPresenter> orderPresenterProvider) {
    return new PurchaseOrderFragment_MembersInjector(orderPresenterProvider);}

  @Override
  public void injectMembers(PurchaseOrderFragment instance) {
    // Asks the provider once per injection, so each fragment receives whatever instance the
    // provider returns at that moment.
    injectOrderPresenter(instance, orderPresenterProvider.get());}

  public static void injectOrderPresenter(PurchaseOrderFragment instance,PurchaseOrderPresenter orderPresenter) {
    instance.orderPresenter = orderPresenter;}}
