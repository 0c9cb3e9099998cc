package com.galrovio.canboss.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.di.module.ApiModule;
import com.galrovio.canboss.di.module.ApiModule_ProvideInitServiceFactory;
import com.galrovio.canboss.di.module.RetrofitModule;
import com.galrovio.canboss.di.module.RetrofitModule_ProvideHttpLoggingInterceptorFactory;
import com.galrovio.canboss.di.module.RetrofitModule_ProvideOKHttpClientFactory;
import com.galrovio.canboss.di.module.RetrofitModule_ProvideRetrofitFactory;
import com.galrovio.canboss.di.module.RetrofitModule_ProvideStethoInterceptorFactory;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.MainService;
import com.galrovio.canboss.model.bean.LoginBean;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.inject.Provider;

import backend.StandInBackend;

import dagger.internal.DelegateFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;

/** The HTTP stack wired as DaggerAppComponent wires it, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class HttpStackTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    private StandInBackend backend;
    private StoreHolder storeHolder;
    private MainService mainService;

    @Before
    public void setUp() throws Exception {
        // The file path mirrors the request path plus method; no file is written for the captcha
        // call, so that call gets the backend's error answer, which the second test relies on.
        write("merchant/boss/user/login/POST.json",
                "{\"sessionId\":\"s-42\",\"userId\":\"7\",\"userName\":\"王老板\"}");
        write("merchant/boss/user/store_list/POST.json", "[]");
        // The backend is started before RetrofitModule is built so that its url() can be passed in
        // as the base address.
        backend = StandInBackend.start(data.getRoot().toPath(), 0);

        Application application = RuntimeEnvironment.getApplication();
        storeHolder = new StoreHolder(application);
        // Every interceptor and the test itself read and write this same StoreHolder through the
        // provider.
        Provider<StoreHolder> storeHolderProvider = () -> storeHolder;
        RetrofitModule retrofitModule = new RetrofitModule(backend.url());
        // TokenAuthenticator needs MainService, which needs Retrofit, which needs the client
        // holding that authenticator; the DelegateFactory breaks this loop and must get its
        // delegate before get() is called, or get() throws.
        DelegateFactory<MainService> mainServiceProvider = new DelegateFactory<>();
        Provider<Retrofit> retrofitProvider = RetrofitModule_ProvideRetrofitFactory.create(retrofitModule,
                RetrofitModule_ProvideOKHttpClientFactory.create(retrofitModule,
                        RetrofitModule_ProvideHttpLoggingInterceptorFactory.create(retrofitModule),
                        TokenInterceptor_Factory.create(storeHolderProvider),
                        TokenAuthenticator_Factory.create(mainServiceProvider, storeHolderProvider),
                        RetrofitModule_ProvideStethoInterceptorFactory.create(retrofitModule),
                        GlobalParamInterceptor_Factory.create(storeHolderProvider)),
                () -> application);
        mainServiceProvider.setDelegatedProvider(
                ApiModule_ProvideInitServiceFactory.create(new ApiModule(), retrofitProvider));
        mainService = mainServiceProvider.get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void write(String path, String json) throws Exception {
        Path file = data.getRoot().toPath().resolve(path);
        Files.createDirectories(file.getParent());
        Files.write(file, json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void loginAnswerBecomesLoginBean() {
        // The tenant set here is expected back as tenantId=3 in the query, not in the body.
        storeHolder.setTenantId(3);
        LoginBean bean = mainService.login("13800000000", "cHdk").toBlocking().first();

        assertEquals("s-42", bean.getSessionId());
        StandInBackend.Request request = backend.requests().get(0);
        assertEquals("POST", request.method);
        // The body must match exactly, with the password passed through as it was given to
        // login().
        assertEquals("username=13800000000&passwd=cHdk", request.body);
        assertTrue(request.query, request.query.contains("tenantId=3"));
    }

    @Test
    public void errorAnswerBecomesGalroVioExceptionWithServerCodeAndMessage() {
        // With no captcha file, the backend's 404 answer must reach the caller as a
        // GalroVioException carrying the server's code and message, not as a value.
        try {
            mainService.getVerificationCode("13800000000").toBlocking().first();
            fail("an error answer must fail the call");
        } catch (GalroVioException e) {
            assertEquals(404, e.getCode());
            assertEquals("接口不存在: /merchant/boss/user/captcha", e.getError());
        }
    }

    @Test
    public void sessionIdHeaderIsSentExceptOnLogin() {
        storeHolder.setSessionId("s-1");

        // storeList goes first, so it is request 0 and carries the session set above; login is
        // request 1 and must go without that header even though a session is set.
        mainService.storeList().toBlocking().first();
        mainService.login("13800000000", "cHdk").toBlocking().first();

        assertEquals("s-1", backend.requests().get(0).header("sessionId"));
        assertNull(backend.requests().get(1).header("sessionId"));
    }
}
