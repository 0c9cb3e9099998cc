/*
 * Wires a PurchaseOrderFragment to its presenter. The Builder collects a
 * PurchaseOrderPresenterModule and an AppComponent and refuses to build until both are set. Each
 * inject call then puts a fresh PurchaseOrderPresenter into the fragment, built from the view held
 * by the module and the PurchaseService taken from the AppComponent.
 */
package com.galrovio.canboss.view.purchase.view.fragment;

import com.galrovio.canboss.di.component.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unused")
public final class DaggerPurchaseOrderComponent implements PurchaseOrderComponent {
  private PurchaseOrderPresenterModule purchaseOrderPresenterModule;
  private AppComponent appComponent;
  //初始化相关所有依赖项与构造函数的关系
  private DaggerPurchaseOrderComponent(Builder builder) {initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call with no caching, so each injected fragment gets its own
   * instance. A null PurchaseService from the AppComponent fails here, at injection time, with a
   * NullPointerException carrying the message shown.
   */
  private PurchaseOrderPresenter getPurchaseOrderPresenter() {
    return new PurchaseOrderPresenter(PurchaseOrderPresenterModule_ProvidePurchaseOrderContractViewFactory.proxyProvidePurchaseOrderContractView(purchaseOrderPresenterModule), Preconditions.checkNotNull(appComponent.getPurchaseService(), "Cannot return null from a non-@Nullable component method"));}

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.purchaseOrderPresenterModule = builder.purchaseOrderPresenterModule;
    this.appComponent = builder.appComponent;}

  @Override
  public void inject(PurchaseOrderFragment fragment) {injectPurchaseOrderFragment(fragment);
  }

  /**
   * Sets only the fragment's orderPresenter field and returns the same instance it was given.
   */
  private PurchaseOrderFragment injectPurchaseOrderFragment(PurchaseOrderFragment instance) {PurchaseOrderFragment_MembersInjector.injectOrderPresenter(instance, getPurchaseOrderPresenter());return instance;
  }

  public static final class Builder {
    private PurchaseOrderPresenterModule purchaseOrderPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters already reject null, so these checks only catch a setter that was never called.
     * The module is checked first, so with neither set the message names the module.
     */
    public PurchaseOrderComponent build() {
      if (purchaseOrderPresenterModule == null) {
        throw new IllegalStateException(PurchaseOrderPresenterModule.class.getCanonicalName() + " must be set");}
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");}
      return new DaggerPurchaseOrderComponent(this);}

    public Builder purchaseOrderPresenterModule(PurchaseOrderPresenterModule purchaseOrderPresenterModule) {
      this.purchaseOrderPresenterModule = Preconditions.checkNotNull(purchaseOrderPresenterModule);
      return this;}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent); return this;}}}
