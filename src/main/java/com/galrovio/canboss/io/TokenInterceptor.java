/*
 * Adds the stored session id as a sessionId header to each outgoing request. It skips this when no
 * session id is stored or the URL contains the login path.
 */
package com.galrovio.canboss.io;

import android.text.TextUtils;

import com.galrovio.canboss.common.StoreHolder;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {

    @Inject
    Lazy<StoreHolder> storeHolder;

    @Inject
    public TokenInterceptor() {

    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        //with session id in http header
        Request request = chain.request();
        // Either check passes the request on unchanged, for example an empty id before the first
        // login or a call to boss/user/login.
        if (TextUtils.isEmpty(storeHolder.get().getSessionId()) || alreadyHasAuthorizationHeader(request)) {
            return chain.proceed(request);
        }
        final Request.Builder builder = request.newBuilder();
        final String sessionId = storeHolder.get().getSessionId();
        // addHeader appends rather than replaces, so any sessionId already on the request is kept
        // alongside this one.
        Request newRequest = builder
                .addHeader("sessionId", sessionId)
                .build();
        return chain.proceed(newRequest);
    }

    boolean alreadyHasAuthorizationHeader(Request request) {
        return request.url().toString().contains("boss/user/login");
    }
}
