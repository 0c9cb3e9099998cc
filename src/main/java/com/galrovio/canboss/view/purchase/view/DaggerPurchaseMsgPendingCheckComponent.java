/*
 * Wires a PurchaseMsgPendingCheckActivity by joining a PurchaseMsgPendingCheckPresenterModule,
 * which supplies the contract view, with an AppComponent, which supplies the app context, store
 * holder and purchase service. A caller sets both on the Builder, calls build, and then calls
 * inject with the activity. Inject sets the base activity's context and store holder first, then
 * sets a presenter that is built in two stages. The presenter is constructed from the view alone,
 * and its purchase service is then set by member injection. Each AppComponent value is
 * null-checked when it is read, so a null result throws NullPointerException during inject rather
 * than during build.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPurchaseMsgPendingCheckComponent
    implements PurchaseMsgPendingCheckComponent {
  private PurchaseMsgPendingCheckPresenterModule purchaseMsgPendingCheckPresenterModule;

  private AppComponent appComponent;

  private DaggerPurchaseMsgPendingCheckComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private PurchaseMsgPendingCheckPresenter getPurchaseMsgPendingCheckPresenter() {
    // There are two stages: the factory constructs the presenter with the module's view, and then
    // injectPurchaseMsgPendingCheckPresenter fills in the purchase service. A fresh presenter is
    // made on every call.
    return injectPurchaseMsgPendingCheckPresenter(
        PurchaseMsgPendingCheckPresenter_Factory.newPurchaseMsgPendingCheckPresenter(
            PurchaseMsgPendingCheckPresenterModule_ProvidePurchaseMsgPendingCheckContractViewFactory
                .proxyProvidePurchaseMsgPendingCheckContractView(purchaseMsgPendingCheckPresenterModule)));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Both fields are copied from a builder that build has already checked for nulls.
    this.purchaseMsgPendingCheckPresenterModule = builder.purchaseMsgPendingCheckPresenterModule;

    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(PurchaseMsgPendingCheckActivity purchaseMsgPendingCheckActivity) {
    injectPurchaseMsgPendingCheckActivity(purchaseMsgPendingCheckActivity);
  }

  private PurchaseMsgPendingCheckPresenter injectPurchaseMsgPendingCheckPresenter(
      PurchaseMsgPendingCheckPresenter instance) {
    // The purchase service is set only after construction, so code in the presenter's constructor
    // sees it unset. Its null check runs here, while the activity is being injected.
    PurchaseMsgPendingCheckPresenter_MembersInjector.injectPurchaseService(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPurchaseService(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PurchaseMsgPendingCheckActivity injectPurchaseMsgPendingCheckActivity(
      PurchaseMsgPendingCheckActivity instance) {
    // The base activity's context and store holder are read from AppComponent on each inject and
    // set before the presenter.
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
    // The presenter is fully prepared, service included, before the activity receives it.
    PurchaseMsgPendingCheckActivity_MembersInjector.injectPresenter(
        instance, getPurchaseMsgPendingCheckPresenter());
    return instance;
  }

  public static final class Builder {
    private PurchaseMsgPendingCheckPresenterModule purchaseMsgPendingCheckPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public PurchaseMsgPendingCheckComponent build() {
      // The module is tested before the AppComponent. A missing input throws IllegalStateException
      // carrying that type's canonical name.
      if (purchaseMsgPendingCheckPresenterModule == null) {
        throw new IllegalStateException(
            PurchaseMsgPendingCheckPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPurchaseMsgPendingCheckComponent(this);
    }

    public Builder purchaseMsgPendingCheckPresenterModule(
        PurchaseMsgPendingCheckPresenterModule purchaseMsgPendingCheckPresenterModule) {
      // A null module throws NullPointerException at once, so build's null check only catches a
      // module that was never supplied.
      this.purchaseMsgPendingCheckPresenterModule =
          Preconditions.checkNotNull(purchaseMsgPendingCheckPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
