/*
 * OkHttp interceptor that adds the current tenant id to the query string of every request before
 * passing it on.
 */
package com.galrovio.canboss.io;

import com.galrovio.canboss.common.StoreHolder;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 为每个请求加上全局参数：当前登录账号的 tenantId
 */
public class GlobalParamInterceptor implements Interceptor {

    /**
     * Lazy, so StoreHolder is only resolved on the first request.
     */
    @Inject
    Lazy<StoreHolder> mStoreHolder;

    @Inject
    public GlobalParamInterceptor() {

    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // setQueryParameter replaces any existing tenantId; for example, ?page=2 becomes
        // ?page=2&tenantId=5 when the tenant id is 5.
        HttpUrl url = request.url().newBuilder()
                .setQueryParameter("tenantId", String.valueOf(mStoreHolder.get().getTenantId()))
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
