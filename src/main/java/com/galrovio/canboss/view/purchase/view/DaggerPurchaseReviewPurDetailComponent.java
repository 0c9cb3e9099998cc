/*
 * Supplies a PurchaseReviewPurDetailActivity with its dependencies through Dagger. The Builder
 * requires an AppComponent and a PurchaseReviewPurDetailPresenterModule before build() returns a
 * component, which copies both references. On each inject() call the activity receives the
 * base-class app context and store holder, then a new presenter, then the store holder a second
 * time in its own field. The presenter combines the view that the module provides with the
 * AppComponent's purchase service.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPurchaseReviewPurDetailComponent
  implements PurchaseReviewPurDetailComponent
{
  private AppComponent appComponent;
  private PurchaseReviewPurDetailPresenterModule purchaseReviewPurDetailPresenterModule;

  private DaggerPurchaseReviewPurDetailComponent(Builder builder)
  {
    initialize(builder);
  }

  public static Builder builder()
  {
    return new Builder();
  }

  /**
   * Creates a presenter on every call with no reuse; if getPurchaseService() returns null, a
   * NullPointerException is thrown before the presenter is constructed.
   */
  private PurchaseReviewPurDetailPresenter getPurchaseReviewPurDetailPresenter()
  {
    return new PurchaseReviewPurDetailPresenter(PurchaseReviewPurDetailPresenterModule_ProvidePurchaseReviewPurDetailContractViewFactory.proxyProvidePurchaseReviewPurDetailContractView(this.purchaseReviewPurDetailPresenterModule), Preconditions.checkNotNull(this.appComponent.getPurchaseService(), "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(Builder builder)
  {
    this.appComponent = builder.appComponent;
    this.purchaseReviewPurDetailPresenterModule = builder.purchaseReviewPurDetailPresenterModule;
  }

  /**
   * The store holder is set in two fields, the base class field and the activity's own field. Each
   * comes from a separate getStoreHolder() call, so whether the two share an instance depends on
   * the AppComponent.
   */
  private PurchaseReviewPurDetailActivity injectPurchaseReviewPurDetailActivity(PurchaseReviewPurDetailActivity activity)
  {
    BaseTitleActivity_MembersInjector.injectAppContext(activity, Preconditions.checkNotNull(this.appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(activity, Preconditions.checkNotNull(this.appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    PurchaseReviewPurDetailActivity_MembersInjector.injectMPresenter(activity, getPurchaseReviewPurDetailPresenter());
    // This runs after the presenter is injected, so the activity's own store holder field is still
    // unset while the presenter is being built.
    PurchaseReviewPurDetailActivity_MembersInjector.injectMStoreHolder(activity, Preconditions.checkNotNull(this.appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    return activity;
  }

  @Override
  public void inject(PurchaseReviewPurDetailActivity activity)
  {
    injectPurchaseReviewPurDetailActivity(activity);
  }

  public static final class Builder
  {
    private AppComponent appComponent;
    private PurchaseReviewPurDetailPresenterModule purchaseReviewPurDetailPresenterModule;

    private Builder()
    {
    }

    /**
     * Each missing dependency fails here with IllegalStateException rather than later during
     * injection. The module is checked first, then the AppComponent.
     */
    public PurchaseReviewPurDetailComponent build()
    {
      if (this.purchaseReviewPurDetailPresenterModule == null)
        throw new IllegalStateException(PurchaseReviewPurDetailPresenterModule.class.getCanonicalName() + " must be set");
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      return new DaggerPurchaseReviewPurDetailComponent(this);
    }

    /**
     * A null module throws NullPointerException at once; calling this again replaces the earlier
     * module for components built afterwards.
     */
    public Builder purchaseReviewPurDetailPresenterModule(PurchaseReviewPurDetailPresenterModule module)
    {
      this.purchaseReviewPurDetailPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent component)
    {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
