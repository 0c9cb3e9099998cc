/*
 * Supplies a PurchaseOrderDetailActivity with its dependencies through Dagger. The Builder
 * collects an AppComponent and a PurchaseOrderDetailPresenterModule, build() refuses to continue
 * unless both are set, and the component keeps both references for its lifetime. Each call to
 * inject() first fills the activity's base-class app context and store holder from the
 * AppComponent, then sets its detail presenter. The presenter is built anew on every injection
 * from the module's view and the AppComponent's purchase service, so no presenter is shared
 * between activities.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPurchaseOrderDetailComponent
  implements PurchaseOrderDetailComponent
{
  /**
   * Copied from the Builder once in initialize and only read afterwards; it is never null after
   * build(), because the setter rejects null and build() requires a value.
   */
  private AppComponent appComponent;
  private PurchaseOrderDetailPresenterModule purchaseOrderDetailPresenterModule;

  private DaggerPurchaseOrderDetailComponent(Builder builder)
  {
    initialize(builder);
  }

  public static Builder builder()
  {
    return new Builder();
  }

  /**
   * Nothing is cached here, so two inject() calls give two separate presenters. A null purchase
   * service from the AppComponent raises NullPointerException with this message and never reaches
   * the presenter.
   */
  private PurchaseOrderDetailPresenter getPurchaseOrderDetailPresenter()
  {
    return new PurchaseOrderDetailPresenter(PurchaseOrderDetailPresenterModule_ProvidePurchaseOrderDetailContractViewFactory.proxyProvidePurchaseOrderDetailContractView(this.purchaseOrderDetailPresenterModule), Preconditions.checkNotNull(this.appComponent.getPurchaseService(), "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(Builder builder)
  {
    this.appComponent = builder.appComponent;
    this.purchaseOrderDetailPresenterModule = builder.purchaseOrderDetailPresenterModule;
  }

  /**
   * Base-class fields are set before the presenter, so a failed app context or store holder lookup
   * stops injection before any presenter is built.
   */
  private PurchaseOrderDetailActivity injectPurchaseOrderDetailActivity(PurchaseOrderDetailActivity activity)
  {
    BaseTitleActivity_MembersInjector.injectAppContext(activity, Preconditions.checkNotNull(this.appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(activity, Preconditions.checkNotNull(this.appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    PurchaseOrderDetailActivity_MembersInjector.injectDetailPresenter(activity, getPurchaseOrderDetailPresenter());
    return activity;
  }

  @Override
  public void inject(PurchaseOrderDetailActivity activity)
  {
    injectPurchaseOrderDetailActivity(activity);
  }

  public static final class Builder
  {
    private AppComponent appComponent;
    private PurchaseOrderDetailPresenterModule purchaseOrderDetailPresenterModule;

    private Builder()
    {
    }

    /**
     * The module is checked before the AppComponent, so when neither has been set the error names
     * the presenter module.
     */
    public PurchaseOrderDetailComponent build()
    {
      if (this.purchaseOrderDetailPresenterModule == null)
        throw new IllegalStateException(PurchaseOrderDetailPresenterModule.class.getCanonicalName() + " must be set");
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      return new DaggerPurchaseOrderDetailComponent(this);
    }

    public Builder purchaseOrderDetailPresenterModule(PurchaseOrderDetailPresenterModule module)
    {
      this.purchaseOrderDetailPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent component)
    {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
