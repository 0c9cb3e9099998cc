/*
 * Builds the app's network stack: an OkHttpClient assembled from injected interceptors and an
 * authenticator, and on top of it a Retrofit that ApiModule turns into service proxies. The base
 * URL is fixed when the module is constructed. Every provider here is @Singleton-scoped, so the
 * component shares one client, one Retrofit and one instance of each interceptor. Bodies are
 * converted by FastJsonConverterFactory, and call results are adapted by
 * GalrovioRxJavaCallAdapterFactory.
 */
package com.galrovio.canboss.di.module;

import android.app.Application;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.galrovio.canboss.BuildConfig;
import com.galrovio.canboss.exception.GalrovioRxJavaCallAdapterFactory;
import com.galrovio.canboss.io.FastJsonConverterFactory;
import com.galrovio.canboss.io.GlobalParamInterceptor;
import com.galrovio.canboss.io.TokenAuthenticator;
import com.galrovio.canboss.io.TokenInterceptor;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

@dagger.Module
public class RetrofitModule {

    private String baseUrl;

    /**
     * Retrofit.Builder rejects a null base URL, or one whose path does not end in a slash, so a
     * bad value fails when Retrofit is first provided.
     */
    public RetrofitModule(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Singleton
    @Provides
    Retrofit provideRetrofit(OkHttpClient client, Application application) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(GalrovioRxJavaCallAdapterFactory.create())
                .addConverterFactory(FastJsonConverterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    OkHttpClient provideOKHttpClient(HttpLoggingInterceptor httpLoggingInterceptor,
                                     TokenInterceptor tokenInterceptor, TokenAuthenticator tokenAuthenticator,
                                     StethoInterceptor stethoInterceptor, GlobalParamInterceptor globalParamInterceptor) {
            // Application interceptors run in the order they are added, so logging sees each
            // request after globalParamInterceptor has handled it. The network interceptors sit
            // closer to the wire, with stethoInterceptor seeing what tokenInterceptor sends on.
            // tokenAuthenticator is consulted when a response comes back 401.
            return new OkHttpClient.Builder()
                    .addInterceptor(globalParamInterceptor)
                    .addInterceptor(httpLoggingInterceptor)
                    .authenticator(tokenAuthenticator)
                    .retryOnConnectionFailure(true)
                    .connectTimeout(5, TimeUnit.SECONDS)//设置超时时间
                    .readTimeout(30, TimeUnit.SECONDS)//设置从服务器接收到数据的读取超时时间
                    .writeTimeout(10, TimeUnit.SECONDS)//设置从发送请求到服务器数据的写入超时时间
                    .addNetworkInterceptor(tokenInterceptor)
                    .addNetworkInterceptor(stethoInterceptor)
                    .build();
    }


    @Singleton
    @Provides
    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // A debug build logs full request and response bodies; a release build logs nothing,
        // as the bodies hold credentials and session ids.
        httpLoggingInterceptor.setLevel(BuildConfig.DEBUG
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return httpLoggingInterceptor;
    }

    @Singleton
    @Provides
    StethoInterceptor provideStethoInterceptor() {
        return new StethoInterceptor();
    }
}
