/*
 * Does the same wiring for PurchasePendingReviewLisFragment. The Builder requires a
 * PurchasePendingReviewLisPresenterModule and an AppComponent. Each inject sets two fields on the
 * fragment: a new PurchasePendingReviewLisPresenter, built from the module's view and the
 * AppComponent's PurchaseService, and the AppComponent's store holder. Both AppComponent lookups
 * are null-checked when a fragment is injected, not when the component is built.
 */
package com.galrovio.canboss.view.purchase.view.fragment;

import com.galrovio.canboss.di.component.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unused")
public final class DaggerPurchasePendingReviewLisComponent implements PurchasePendingReviewLisComponent {
  private PurchasePendingReviewLisPresenterModule purchasePendingReviewLisPresenterModule;
  private AppComponent appComponent;
  //初始化相关所有依赖项与构造函数的关系
  private DaggerPurchasePendingReviewLisComponent(Builder builder) {initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new presenter on every call, so each injection gets a separate instance.
   */
  private PurchasePendingReviewLisPresenter getPurchasePendingReviewLisPresenter() {
    return new PurchasePendingReviewLisPresenter(PurchasePendingReviewLisPresenterModule_ProvidePurchasePendingReviewLisContractViewFactory.proxyProvidePurchasePendingReviewLisContractView(purchasePendingReviewLisPresenterModule), Preconditions.checkNotNull(appComponent.getPurchaseService(), "Cannot return null from a non-@Nullable component method"));}

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.purchasePendingReviewLisPresenterModule = builder.purchasePendingReviewLisPresenterModule;
    this.appComponent = builder.appComponent;}

  @Override
  public void inject(PurchasePendingReviewLisFragment fragment) {injectPurchasePendingReviewLisFragment(fragment);
  }

  /**
   * The presenter is set before the store holder. If getStoreHolder returns null, the
   * NullPointerException is thrown after the presenter field has already been assigned.
   */
  private PurchasePendingReviewLisFragment injectPurchasePendingReviewLisFragment(PurchasePendingReviewLisFragment instance) {PurchasePendingReviewLisFragment_MembersInjector.injectPresenter(instance, getPurchasePendingReviewLisPresenter());PurchasePendingReviewLisFragment_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));return instance;
  }

  public static final class Builder {
    private PurchasePendingReviewLisPresenterModule purchasePendingReviewLisPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException if a setter was never called. With both missing, the module
     * is reported first.
     */
    public PurchasePendingReviewLisComponent build() {
      if (purchasePendingReviewLisPresenterModule == null) {
        throw new IllegalStateException(PurchasePendingReviewLisPresenterModule.class.getCanonicalName() + " must be set");}
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");}
      return new DaggerPurchasePendingReviewLisComponent(this);}

    /**
     * Preconditions rejects null immediately, so a null module fails in this setter rather than in
     * build.
     */
    public Builder purchasePendingReviewLisPresenterModule(PurchasePendingReviewLisPresenterModule purchasePendingReviewLisPresenterModule) {
      this.purchasePendingReviewLisPresenterModule = Preconditions.checkNotNull(purchasePendingReviewLisPresenterModule);
      return this;}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent); return this;}}}
