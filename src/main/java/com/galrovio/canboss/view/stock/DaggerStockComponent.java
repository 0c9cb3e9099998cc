/*
 * Builds a StockPresenter for each StockFragment injection from two inputs the builder must
 * receive: a StockPresenterModule that supplies the view, and an AppComponent that supplies the
 * service. build checks that both are set, and the constructor copies them into fields. inject
 * then creates a fresh presenter and writes it into the fragment through
 * StockFragment_MembersInjector. No presenter is cached, so each inject call yields a new one.
 */
package com.galrovio.canboss.view.stock;

import com.galrovio.canboss.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerStockComponent implements StockComponent {
  private AppComponent appComponent;

  private StockPresenterModule stockPresenterModule;

  private DaggerStockComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view comes from the module and the service from appComponent.getInitService(). A null
   * service throws NullPointerException with the message shown instead of passing null into the
   * presenter.
   */
  private StockPresenter getStockPresenter() {
    return new StockPresenter(
        StockPresenterModule_ProvideStockViewFactory.proxyProvideStockView(stockPresenterModule),
        Preconditions.checkNotNull(
            appComponent.getInitService(), "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(final Builder builder) {
    this.stockPresenterModule = builder.stockPresenterModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(StockFragment mainFragment) {
    injectStockFragment(mainFragment);
  }

  private StockFragment injectStockFragment(StockFragment instance) {
    StockFragment_MembersInjector.injectMStockPresenter(instance, getStockPresenter());
    return instance;
  }

  public static final class Builder {
    private StockPresenterModule stockPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing input makes build throw IllegalStateException naming the missing class, so both
     * setters must run first, in either order.
     */
    public StockComponent build() {
      if (stockPresenterModule == null) {
        throw new IllegalStateException(StockPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStockComponent(this);
    }

    /**
     * Passing null throws at once through checkNotNull instead of leaving the failure to build.
     */
    public Builder stockPresenterModule(StockPresenterModule stockPresenterModule) {
      this.stockPresenterModule = Preconditions.checkNotNull(stockPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
