/*
 * Wires a PurchaseTemporaryLisActivity. A Builder collects the AppComponent and the presenter
 * module, build() validates both, and inject() sets the activity's app context, store holder and
 * presenter. Unlike constructor wiring, the presenter is created with only its contract view and
 * gets the purchase service assigned afterwards through its members injector. Both Builder setters
 * must be called before build(), and every inject() call produces a separate presenter.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPurchaseTemporaryLisComponent implements PurchaseTemporaryLisComponent {
  private AppComponent appComponent;

  private PurchaseTemporaryLisPresenterModule purchaseTemporaryLisPresenterModule;

  private DaggerPurchaseTemporaryLisComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A two-step build: the factory constructs the presenter from the module's view alone, then
   * injectPurchaseTemporaryLisPresenter fills in the purchase service. Until that second step
   * runs, the presenter has no service.
   */
  private PurchaseTemporaryLisPresenter getPurchaseTemporaryLisPresenter() {
    return injectPurchaseTemporaryLisPresenter(
        PurchaseTemporaryLisPresenter_Factory.newPurchaseTemporaryLisPresenter(
            PurchaseTemporaryLisPresenterModule_ProvidePurchaseTemporaryLisContractViewFactory
                .proxyProvidePurchaseTemporaryLisContractView(purchaseTemporaryLisPresenterModule)));
  }

  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.purchaseTemporaryLisPresenterModule = builder.purchaseTemporaryLisPresenterModule;
  }

  @Override
  public void inject(PurchaseTemporaryLisActivity activity) {
    injectPurchaseTemporaryLisActivity(activity);
  }

  /**
   * Fails with NullPointerException, message included, if the AppComponent returns a null purchase
   * service; the presenter instance is then discarded.
   */
  private PurchaseTemporaryLisPresenter injectPurchaseTemporaryLisPresenter(
      PurchaseTemporaryLisPresenter instance) {
    PurchaseTemporaryLisPresenter_MembersInjector.injectPurchaseService(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPurchaseService(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base-class fields go in before the presenter. If presenter construction throws, the activity
   * keeps the context and store holder already set but gets no presenter.
   */
  private PurchaseTemporaryLisActivity injectPurchaseTemporaryLisActivity(
      PurchaseTemporaryLisActivity instance) {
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
    PurchaseTemporaryLisActivity_MembersInjector.injectMPresenter(
        instance, getPurchaseTemporaryLisPresenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private PurchaseTemporaryLisPresenterModule purchaseTemporaryLisPresenterModule;

    private Builder() {}

    /**
     * Checks the module first, so with nothing set the error names the presenter module rather
     * than the AppComponent.
     */
    public PurchaseTemporaryLisComponent build() {
      if (purchaseTemporaryLisPresenterModule == null) {
        throw new IllegalStateException(
            PurchaseTemporaryLisPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPurchaseTemporaryLisComponent(this);
    }

    public Builder purchaseTemporaryLisPresenterModule(
        PurchaseTemporaryLisPresenterModule purchaseTemporaryLisPresenterModule) {
      // checkNotNull throws NullPointerException on null, so a stored null can never reach
      // build().
      this.purchaseTemporaryLisPresenterModule =
          Preconditions.checkNotNull(purchaseTemporaryLisPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
