/*
 * Wires a PurchaseTemporaryOrderActivity. A Builder takes the AppComponent and the presenter
 * module, build() refuses to proceed unless both are set, and inject() assigns the activity's app
 * context, store holder and presenter. The presenter is first constructed from the module's
 * contract view alone, and its purchase service is then assigned by its members injector. Each
 * inject() call builds its own presenter, so two activities injected by one component never share
 * one.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPurchaseTemporaryOrderComponent implements PurchaseTemporaryOrderComponent {
  private AppComponent appComponent;

  private PurchaseTemporaryOrderPresenterModule purchaseTemporaryOrderPresenterModule;

  private DaggerPurchaseTemporaryOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The factory call runs first, supplying only the view taken from the module. Its result is
   * passed to injectPurchaseTemporaryOrderPresenter, which adds the purchase service before the
   * presenter is returned.
   */
  private PurchaseTemporaryOrderPresenter getPurchaseTemporaryOrderPresenter() {
    return injectPurchaseTemporaryOrderPresenter(
        PurchaseTemporaryOrderPresenter_Factory.newPurchaseTemporaryOrderPresenter(
            PurchaseTemporaryOrderPresenterModule_ProvidePurchaseTemporaryOrderContractViewFactory
                .proxyProvidePurchaseTemporaryOrderContractView(
                    purchaseTemporaryOrderPresenterModule)));
  }

  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.purchaseTemporaryOrderPresenterModule = builder.purchaseTemporaryOrderPresenterModule;
  }

  @Override
  public void inject(PurchaseTemporaryOrderActivity activity) {
    injectPurchaseTemporaryOrderActivity(activity);
  }

  /**
   * The purchase service comes from the AppComponent on each call. A null result throws
   * NullPointerException with the given message instead of leaving the field empty.
   */
  private PurchaseTemporaryOrderPresenter injectPurchaseTemporaryOrderPresenter(
      PurchaseTemporaryOrderPresenter instance) {
    PurchaseTemporaryOrderPresenter_MembersInjector.injectPurchaseService(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPurchaseService(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The order is app context, store holder, then presenter. A failure while building the presenter
   * leaves the first two fields set on the activity.
   */
  private PurchaseTemporaryOrderActivity injectPurchaseTemporaryOrderActivity(
      PurchaseTemporaryOrderActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCanBossAppContext(),
            "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(
        instance,
        Preconditions.checkNotNull(
            appComponent.getStoreHolder(),
            "Cannot return null from a non-@Nullable component method"));
    PurchaseTemporaryOrderActivity_MembersInjector.injectPresenter(
        instance, getPurchaseTemporaryOrderPresenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private PurchaseTemporaryOrderPresenterModule purchaseTemporaryOrderPresenterModule;

    private Builder() {}

    /**
     * The module is verified before the AppComponent, which decides which class name appears when
     * both are absent.
     */
    public PurchaseTemporaryOrderComponent build() {
      if (purchaseTemporaryOrderPresenterModule == null) {
        throw new IllegalStateException(
            PurchaseTemporaryOrderPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPurchaseTemporaryOrderComponent(this);
    }

    public Builder purchaseTemporaryOrderPresenterModule(
        PurchaseTemporaryOrderPresenterModule purchaseTemporaryOrderPresenterModule) {
      // Passing null throws NullPointerException immediately, so the build() checks catch only a
      // setter that was skipped.
      this.purchaseTemporaryOrderPresenterModule =
          Preconditions.checkNotNull(purchaseTemporaryOrderPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
