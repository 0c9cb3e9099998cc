/*
 * Wires a PurchaseConfirmActivity by combining a PurchaseConfirmPresenterModule, which supplies
 * the contract view, with an AppComponent, which supplies the app context, store holder and
 * purchase service. Both must be given to the Builder before build, and inject is then called with
 * the activity. Inject sets the two base activity fields first and then gives the activity a
 * presenter built for that call. The presenter receives both the view and the purchase service
 * through its constructor. A null from any AppComponent getter throws NullPointerException at
 * injection time.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPurchaseConfirmComponent implements PurchaseConfirmComponent {
  private PurchaseConfirmPresenterModule purchaseConfirmPresenterModule;

  private AppComponent appComponent;

  private DaggerPurchaseConfirmComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private PurchaseConfirmPresenter getPurchaseConfirmPresenter() {
    // Both dependencies go through the constructor, so the presenter is complete when it is
    // returned. A new presenter is made on each call.
    return new PurchaseConfirmPresenter(
        PurchaseConfirmPresenterModule_ProvidePurchaseConfirmContractViewFactory
            .proxyProvidePurchaseConfirmContractView(purchaseConfirmPresenterModule),
        Preconditions.checkNotNull(
            appComponent.getPurchaseService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.purchaseConfirmPresenterModule = builder.purchaseConfirmPresenterModule;

    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(PurchaseConfirmActivity purchaseConfirmActivity) {
    injectPurchaseConfirmActivity(purchaseConfirmActivity);
  }

  private PurchaseConfirmActivity injectPurchaseConfirmActivity(
      PurchaseConfirmActivity instance) {
    // The app context and the store holder are fetched from AppComponent on every inject, not
    // stored by this component.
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
    // The presenter is set on the activity through the confirm presenter injector once the base
    // fields are filled.
    PurchaseConfirmActivity_MembersInjector.injectConfirmPresenter(
        instance, getPurchaseConfirmPresenter());
    return instance;
  }

  public static final class Builder {
    private PurchaseConfirmPresenterModule purchaseConfirmPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public PurchaseConfirmComponent build() {
      // The module is checked first, then the AppComponent. Either one missing makes build throw
      // IllegalStateException naming that type.
      if (purchaseConfirmPresenterModule == null) {
        throw new IllegalStateException(
            PurchaseConfirmPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPurchaseConfirmComponent(this);
    }

    public Builder purchaseConfirmPresenterModule(
        PurchaseConfirmPresenterModule purchaseConfirmPresenterModule) {
      // checkNotNull rejects a null module immediately, so a null never reaches build.
      this.purchaseConfirmPresenterModule =
          Preconditions.checkNotNull(purchaseConfirmPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
