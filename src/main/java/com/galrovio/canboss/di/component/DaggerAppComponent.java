/*
 * Builds the object graph behind AppComponent. A Builder collects the three modules, the private
 * constructor runs initialize once, and initialize wires providers into fields that the getters
 * read. Most providers are wrapped so each object is created on its first request and reused
 * afterwards. StoreHolder feeds the token and global-parameter interceptors; those, together with
 * the logging and Stetho interceptors, feed the OkHttpClient, which feeds Retrofit along with the
 * Application, and every API service is created from Retrofit. MainService loops back into the
 * token authenticator, and a delegate placeholder resolves that loop.
 */
package com.galrovio.canboss.di.component;

import android.app.Application;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.di.module.ApiModule;
import com.galrovio.canboss.di.module.ApiModule_ProvideCostServiceFactory;
import com.galrovio.canboss.di.module.ApiModule_ProvideDeliverServiceFactory;
import com.galrovio.canboss.di.module.ApiModule_ProvideExpenseServiceFactory;
import com.galrovio.canboss.di.module.ApiModule_ProvideInitServiceFactory;
import com.galrovio.canboss.di.module.ApiModule_ProvideInventoryServiceFactory;
import com.galrovio.canboss.di.module.ApiModule_ProvideMoreServiceFactory;
import com.galrovio.canboss.di.module.ApiModule_ProvidePurchaseServiceFactory;
import com.galrovio.canboss.di.module.ApiModule_ProvideRecivingServiceFactory;
import com.galrovio.canboss.di.module.ApiModule_ProvideReturnServiceFactory;
import com.galrovio.canboss.di.module.ApiModule_ProvideRevenueServiceFactory;
import com.galrovio.canboss.di.module.ApiModule_ProvideSmartManagerServiceFactory;
import com.galrovio.canboss.di.module.ApplicationModule;
import com.galrovio.canboss.di.module.ApplicationModule_ProvideApplicationFactory;
import com.galrovio.canboss.di.module.ApplicationModule_ProvideCanBossAppContextFactory;
import com.galrovio.canboss.di.module.ApplicationModule_ProvideStoreHolderFactory;
import com.galrovio.canboss.di.module.ApplicationModule_ProvideUploadManagerFactory;
import com.galrovio.canboss.di.module.RetrofitModule;
import com.galrovio.canboss.di.module.RetrofitModule_ProvideHttpLoggingInterceptorFactory;
import com.galrovio.canboss.di.module.RetrofitModule_ProvideOKHttpClientFactory;
import com.galrovio.canboss.di.module.RetrofitModule_ProvideRetrofitFactory;
import com.galrovio.canboss.di.module.RetrofitModule_ProvideStethoInterceptorFactory;
import com.galrovio.canboss.io.GlobalParamInterceptor_Factory;
import com.galrovio.canboss.io.TokenAuthenticator_Factory;
import com.galrovio.canboss.io.TokenInterceptor_Factory;
import com.galrovio.canboss.model.api.CostService;
import com.galrovio.canboss.model.api.DeliverService;
import com.galrovio.canboss.model.api.ExpenseService;
import com.galrovio.canboss.model.api.InventoryService;
import com.galrovio.canboss.model.api.MainService;
import com.galrovio.canboss.model.api.MoreService;
import com.galrovio.canboss.model.api.PurchaseService;
import com.galrovio.canboss.model.api.ReceivingService;
import com.galrovio.canboss.model.api.ReturnService;
import com.galrovio.canboss.model.api.RevenueService;
import com.galrovio.canboss.model.api.SmartManagerService;
import com.qiniu.android.storage.UploadManager;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<StoreHolder> provideStoreHolderProvider;

  /**
   * A plain factory, not cached, so each get() makes a new TokenInterceptor; the same holds for
   * the authenticator and global-parameter fields below.
   */
  private TokenInterceptor_Factory tokenInterceptorProvider;

  /**
   * Starts as a DelegateFactory placeholder and is reassigned in initialize to the cached real
   * provider; getInitService reads the final value.
   */
  private Provider<MainService> provideInitServiceProvider;

  private TokenAuthenticator_Factory tokenAuthenticatorProvider;

  private Provider<StethoInterceptor> provideStethoInterceptorProvider;

  private GlobalParamInterceptor_Factory globalParamInterceptorProvider;

  private Provider<OkHttpClient> provideOKHttpClientProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<CostService> provideCostServiceProvider;

  private Provider<ExpenseService> provideExpenseServiceProvider;

  private Provider<MoreService> provideMoreServiceProvider;

  private Provider<ReceivingService> provideRecivingServiceProvider;

  private Provider<RevenueService> provideRevenueServiceProvider;

  private Provider<PurchaseService> providePurchaseServiceProvider;

  private Provider<ReturnService> provideReturnServiceProvider;

  private Provider<DeliverService> provideDeliverServiceProvider;

  private Provider<CanBossAppContext> provideCanBossAppContextProvider;

  private Provider<UploadManager> provideUploadManagerProvider;

  private Provider<InventoryService> provideInventoryServiceProvider;

  private Provider<SmartManagerService> provideSmartManagerServiceProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked or defaulted
   * every module.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The returned Builder must receive ApplicationModule and RetrofitModule before build() is
   * called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order follows dependencies. Each factory captures the provider fields passed to it at that
   * moment, so a provider must be assigned before any later factory that uses it; moving a line
   * above its inputs would hand the factory null. No service or client is instantiated here; only
   * provider objects are linked.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider makes the provider create one instance on the first get() and return
    // that same instance afterwards.
    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideHttpLoggingInterceptorFactory.create(
                builder.retrofitModule));

    // One cached StoreHolder is shared by the token interceptor, the authenticator, the
    // global-parameter interceptor and getStoreHolder.
    this.provideStoreHolderProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideStoreHolderFactory.create(builder.applicationModule));

    // Not wrapped in DoubleCheck; only the OkHttpClient that consumes it is cached.
    this.tokenInterceptorProvider = TokenInterceptor_Factory.create(provideStoreHolderProvider);

    // The token authenticator needs MainService before it can be built, so it goes through a delegate.
    this.provideInitServiceProvider =
        new DelegateFactory<MainService>();

    // Captures the placeholder rather than the real MainService provider, which cannot exist until
    // Retrofit, and therefore this authenticator's own client, has been wired.
    this.tokenAuthenticatorProvider =
        TokenAuthenticator_Factory.create(
            provideInitServiceProvider, provideStoreHolderProvider);

    this.provideStethoInterceptorProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideStethoInterceptorFactory.create(builder.retrofitModule));

    this.globalParamInterceptorProvider =
        GlobalParamInterceptor_Factory.create(provideStoreHolderProvider);

    // Combines the logging, token, authenticator, Stetho and global-parameter providers. Because
    // the client is cached, its factory runs at most once, on the first request for Retrofit.
    this.provideOKHttpClientProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideOKHttpClientFactory.create(
                builder.retrofitModule,
                provideHttpLoggingInterceptorProvider,
                tokenInterceptorProvider,
                tokenAuthenticatorProvider,
                provideStethoInterceptorProvider,
                globalParamInterceptorProvider));

    this.provideApplicationProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));

    // Depends on the cached client and the Application; every API service below is created from
    // this single Retrofit.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideRetrofitFactory.create(
                builder.retrofitModule, provideOKHttpClientProvider, provideApplicationProvider));

    // Keeps a reference to the placeholder before the field is overwritten, because the
    // authenticator still holds it. The cycle runs like this: MainService needs Retrofit, Retrofit
    // needs OkHttpClient, OkHttpClient needs the authenticator, and the authenticator needs
    // MainService.
    DelegateFactory<MainService> provideInitServiceDelegate =
        (DelegateFactory<MainService>) this.provideInitServiceProvider;
    // The field now points at the cached real provider, so getInitService avoids the extra
    // indirection through the placeholder.
    this.provideInitServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideInitServiceFactory.create(
                builder.apiModule, provideRetrofitProvider));
    // Links the placeholder to the real provider, so the authenticator resolves the same cached
    // MainService. A get() on the placeholder before this call would throw IllegalStateException.
    provideInitServiceDelegate.setDelegatedProvider(this.provideInitServiceProvider);

    // Each API service provider follows one pattern: it is cached and built from the shared
    // Retrofit with the ApiModule instance taken from the builder.
    this.provideCostServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideCostServiceFactory.create(builder.apiModule, provideRetrofitProvider));

    this.provideExpenseServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideExpenseServiceFactory.create(
                builder.apiModule, provideRetrofitProvider));

    this.provideMoreServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideMoreServiceFactory.create(builder.apiModule, provideRetrofitProvider));

    this.provideRecivingServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRecivingServiceFactory.create(
                builder.apiModule, provideRetrofitProvider));

    this.provideRevenueServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRevenueServiceFactory.create(
                builder.apiModule, provideRetrofitProvider));

    this.providePurchaseServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvidePurchaseServiceFactory.create(
                builder.apiModule, provideRetrofitProvider));

    this.provideReturnServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideReturnServiceFactory.create(builder.apiModule, provideRetrofitProvider));

    this.provideDeliverServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideDeliverServiceFactory.create(builder.apiModule, provideRetrofitProvider));

    // These two depend only on ApplicationModule and not on the network chain, so getting them
    // never builds Retrofit or the client.
    this.provideCanBossAppContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCanBossAppContextFactory.create(builder.applicationModule));

    this.provideUploadManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideUploadManagerFactory.create(builder.applicationModule));

    this.provideInventoryServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideInventoryServiceFactory.create(
                builder.apiModule, provideRetrofitProvider));

    this.provideSmartManagerServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideSmartManagerServiceFactory.create(
                builder.apiModule, provideRetrofitProvider));
  }

  /**
   * Returns the same cached MainService that the authenticator reaches through the delegate; the
   * first call builds Retrofit and its client along the way.
   */
  @Override
  public MainService getInitService() {
    return provideInitServiceProvider.get();
  }

  /**
   * Each getter delegates to its cached provider, so repeated calls return one instance per
   * component, and the first call to any service getter triggers creation of the client.
   */
  @Override
  public CostService getCostService() {
    return provideCostServiceProvider.get();
  }

  @Override
  public ExpenseService getExpenseService() {
    return provideExpenseServiceProvider.get();
  }

  @Override
  public MoreService getMoreService() {
    return provideMoreServiceProvider.get();
  }

  @Override
  public ReceivingService getReceivingService() {
    return provideRecivingServiceProvider.get();
  }

  @Override
  public RevenueService getRevenueService() {
    return provideRevenueServiceProvider.get();
  }

  @Override
  public PurchaseService getPurchaseService() {
    return providePurchaseServiceProvider.get();
  }

  @Override
  public ReturnService getReturnService() {
    return provideReturnServiceProvider.get();
  }

  @Override
  public DeliverService getDeliverService() {
    return provideDeliverServiceProvider.get();
  }

  /**
   * This is the same StoreHolder instance that the interceptors and the authenticator read from.
   */
  @Override
  public StoreHolder getStoreHolder() {
    return provideStoreHolderProvider.get();
  }

  @Override
  public CanBossAppContext getCanBossAppContext() {
    return provideCanBossAppContextProvider.get();
  }

  @Override
  public UploadManager getUploadManager() {
    return provideUploadManagerProvider.get();
  }

  /**
   * Inventory and smart-manager services share the one Retrofit, and therefore the one
   * OkHttpClient, with every other service.
   */
  @Override
  public InventoryService getInventoryService() {
    return provideInventoryServiceProvider.get();
  }

  @Override
  public SmartManagerService getSmartManagerService() {
    return provideSmartManagerServiceProvider.get();
  }

  /**
   * Collects the modules; setters can be called in any order, and a later call replaces an earlier
   * module.
   */
  public static final class Builder {
    private RetrofitModule retrofitModule;

    private ApplicationModule applicationModule;

    private ApiModule apiModule;

    private Builder() {}

    public AppComponent build() {
      // Fails fast, naming the missing module, when RetrofitModule is unset; ApplicationModule
      // gets the same check next.
      if (retrofitModule == null) {
        throw new IllegalStateException(
            RetrofitModule.class.getCanonicalName() + " must be set");
      }
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // ApiModule is optional for callers: when none was given, one is created with its no-arg
      // constructor.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null, so a null field in build() always means
     * this setter was never called.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * Only needed to supply a specific ApiModule instance; otherwise build() creates a default
     * one.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
