/*
 * Injects a StockIndexActivity using only an AppComponent. At injection time it pulls the app
 * context and store holder from it and writes them into the BaseTitleActivity fields, then into
 * the activity's own store holder field. The StockIndexPresenterModule a caller passes is
 * null-checked and dropped, so no presenter is built here. build requires the AppComponent, and
 * each inject call fetches the values again.
 */
package com.galrovio.canboss.view.stock;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerStockIndexComponent implements StockIndexComponent {
  private AppComponent appComponent;

  private DaggerStockIndexComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(StockIndexActivity activity) {
    injectStockIndexActivity(activity);
  }

  /**
   * getStoreHolder is called once per field, so both fields hold the same object only if the
   * AppComponent returns the same one each call. Any null from the AppComponent throws
   * NullPointerException before the assignment.
   */
  private StockIndexActivity injectStockIndexActivity(StockIndexActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(
        appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(
        appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    StockIndexActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(
        appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public StockIndexComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStockIndexComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder stockIndexPresenterModule(StockIndexPresenterModule stockIndexPresenterModule) {
      // Passing null still throws NullPointerException here, even though the module is not kept.
      Preconditions.checkNotNull(stockIndexPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
