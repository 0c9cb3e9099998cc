/*
 * Handles an HTTP 401 from OkHttp by posting login and network-error events, then trying to log in
 * again with the stored mobile number and password. A new session id is saved to StoreHolder and
 * set on a copy of the failed request, which is returned for retry. Otherwise null is returned and
 * OkHttp stops retrying.
 */
package com.galrovio.canboss.io;

import android.util.Log;

import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.model.api.MainService;
import com.galrovio.canboss.model.event.IsLoginEvent;
import com.galrovio.canboss.model.event.NetWorkErrorEvent;
import com.galrovio.canboss.utils.Base64;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import org.greenrobot.eventbus.EventBus;

public class TokenAuthenticator implements Authenticator {

    @Inject
    Lazy<MainService> mainServiceLazy;
    @Inject
    Lazy<StoreHolder> storeHolder;

    @Inject
    public TokenAuthenticator() {

    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        Log.i("看TokenAuthenticator", "服务器返回401时，发送消息，回到登录页面");
        // Both events are posted on every 401, whether or not the relogin later succeeds.
        EventBus.getDefault().post(new IsLoginEvent("isLogin"));
        EventBus.getDefault().post(new NetWorkErrorEvent("isNetWorkError"));
        final Request.Builder builder = response.request().newBuilder();
        // A one-element array lets the lambda set the flag. It is read right after subscribe
        // returns, so a request is returned only if the success callback has already run by then.
        final boolean[] loggedIn = {false};
        // Skips relogin when the 401 came from a login URL itself, so a failing login does not
        // trigger another login.
        if (!isContainsLogin(response.request())) {
            String password = storeHolder.get().getPwd();
            mainServiceLazy.get().login(storeHolder.get().getMobile(), Base64.base64(password))
                    .subscribe(login -> {

                                final String sessionId = login.getSessionId();
                                storeHolder.get().setSessionId(sessionId);
                                // header replaces any existing sessionId header on the copied
                                // request rather than adding a second one.
                                builder.header("sessionId", sessionId);
                                loggedIn[0] = true;
                            }, throwable -> {
                                Log.e("看TokenAuthenticator", "自动登录失败", throwable);
                            }
                    );
        }
        return loggedIn[0] ? builder.build() : null;
    }

    private boolean isContainsLogin(Request request) {
        return request.url().toString().contains("user/login");
    }
}
