/*
 * Wires a PurchaseHistoryActivity by pairing a PurchaseHistoryPresenterModule, which gives the
 * contract view, with an AppComponent, which gives the app context, store holder and purchase
 * service. A caller fills the Builder with both, calls build, and then calls inject for the
 * activity. Inject fills the two base activity fields and then builds a history presenter through
 * its constructor and sets it on the activity. A null from any AppComponent getter throws
 * NullPointerException while inject runs, after some fields may already have been set.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPurchaseHistoryComponent implements PurchaseHistoryComponent {
  private PurchaseHistoryPresenterModule purchaseHistoryPresenterModule;

  private AppComponent appComponent;

  private DaggerPurchaseHistoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private PurchaseHistoryPresenter getPurchaseHistoryPresenter() {
    // The view and the null-checked purchase service are both passed to the constructor. No
    // instance is kept, so each inject gets its own presenter.
    return new PurchaseHistoryPresenter(
        PurchaseHistoryPresenterModule_ProvidePurchaseHistoryContractViewFactory
            .proxyProvidePurchaseHistoryContractView(purchaseHistoryPresenterModule),
        Preconditions.checkNotNull(
            appComponent.getPurchaseService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // build guarantees both references are non-null before this copy happens.
    this.purchaseHistoryPresenterModule = builder.purchaseHistoryPresenterModule;

    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(PurchaseHistoryActivity purchaseHistoryActivity) {
    injectPurchaseHistoryActivity(purchaseHistoryActivity);
  }

  private PurchaseHistoryActivity injectPurchaseHistoryActivity(
      PurchaseHistoryActivity instance) {
    // These values come from AppComponent on each inject, so the activity gets whatever that
    // component returns at the moment of the call.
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
    // The presenter is set after the base fields and comes from a new construction on every call.
    PurchaseHistoryActivity_MembersInjector.injectHistoryPresenter(
        instance, getPurchaseHistoryPresenter());
    return instance;
  }

  public static final class Builder {
    private PurchaseHistoryPresenterModule purchaseHistoryPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public PurchaseHistoryComponent build() {
      // A missing module makes build throw IllegalStateException naming the module type, and no
      // component is created.
      if (purchaseHistoryPresenterModule == null) {
        throw new IllegalStateException(
            PurchaseHistoryPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPurchaseHistoryComponent(this);
    }

    public Builder purchaseHistoryPresenterModule(
        PurchaseHistoryPresenterModule purchaseHistoryPresenterModule) {
      // checkNotNull turns a null argument into an immediate NullPointerException, which keeps
      // build's own checks to the case of an input that was never set.
      this.purchaseHistoryPresenterModule =
          Preconditions.checkNotNull(purchaseHistoryPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
