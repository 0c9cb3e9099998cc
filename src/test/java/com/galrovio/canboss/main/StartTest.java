package com.galrovio.canboss.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.main.ForgetPwdActivity;
import com.galrovio.canboss.view.main.GuidePageActivity;
import com.galrovio.canboss.view.main.LoginActivity;
import com.galrovio.canboss.view.main.MainActivity;
import com.galrovio.canboss.view.main.SplashActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import backend.StandInBackend;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Splash, login, forgotten password, guide pages and the main tab shell. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static final String LOGIN = "merchant/boss/user/login/";
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        Path data = Files.createTempDirectory("start");
        // The default login answer is the one 13800000000 gets (session s-9): operatingAuthority 1
        // to 3, no piAuthority and one store, which yields the four boss tabs.
        AppHost.write(data, LOGIN + "POST.json", "{\"sessionId\":\"s-9\",\"userId\":\"1001\",\"mobile\":\"13800000000\","
                + "\"storeId\":\"11\",\"tenantId\":8,\"operatingAuthority\":[1,2,3],\"piAuthority\":[],"
                + "\"piStoreList\":[{\"storeId\":11,\"storeName\":\"人民路店\"}]}");
        // 13900000000 has only piAuthority and gets the purchase tabs, 13700000000 has neither
        // list and is refused, and 13600000000 has boss rights but no piStoreList.
        AppHost.write(data, LOGIN + "POST@username=13900000000.json", "{\"sessionId\":\"s-8\",\"mobile\":\"13900000000\","
                + "\"operatingAuthority\":[],\"piAuthority\":[1,3,6,7,8],\"piStoreList\":[{\"storeId\":11,\"storeName\":\"人民路店\"}]}");
        AppHost.write(data, LOGIN + "POST@username=13700000000.json", "{\"sessionId\":\"s-7\",\"mobile\":\"13700000000\","
                + "\"operatingAuthority\":[],\"piAuthority\":[]}");
        AppHost.write(data, LOGIN + "POST@username=13600000000.json", "{\"sessionId\":\"s-6\",\"mobile\":\"13600000000\","
                + "\"storeId\":\"11\",\"tenantId\":8,\"operatingAuthority\":[1,2,3],\"piAuthority\":[]}");
        // The "3" returned here shows up as the badge text among the tab titles in the tab checks.
        AppHost.write(data, "pi/api/eapp/message/get_message_number/GET.json", "3");
        AppHost.write(data, "pi/api/eapp/message/update_status/dealed/_/PUT.json", "{\"success\":1}");
        AppHost.write(data, "merchant/boss/user/captcha/GET.json", "{\"success\":1}");
        backend = AppHost.startBackend(data);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    private int requestsBefore;

    @Before
    public void markRequests() {
        // The backend lives for the whole class, so its request list still holds earlier tests'
        // calls; this count marks where this test's calls begin.
        requestsBefore = backend.requests().size();
    }

    private List<StandInBackend.Request> requests() {
        List<StandInBackend.Request> all = backend.requests();
        // Example: if earlier tests made 5 requests and this one has made 2, all has 7 entries and
        // this returns entries 5 and 6, which tests then read as 0 and 1.
        return all.subList(requestsBefore, all.size());
    }

    private static String lastToast() {
        // Reads the app's own toast layout, so it only works for toasts built with the
        // txt_toast_my_info view; plain toasts are checked with getTextOfLatestToast instead.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_toast_my_info)).getText().toString();
    }

    private static List<String> tabs(MainActivity main) {
        return AppHost.texts(main.findViewById(R.id.ctl_main_tabs));
    }

    @Test
    public void splashWithoutSavedLoginGoesToLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.btn_splash_jump).performClick();

        AppHost.next(splash, LoginActivity.class);
        assertTrue(requests().isEmpty());
    }

    @Test
    public void splashWithSavedLoginLogsInAgainAndGoesToMain() {
        splashWithSavedLoginGoesToMain("13800000000");
        assertTrue(requests().get(0).body.contains("username=13800000000&passwd=MTIzNDU2"));
    }

    @Test
    public void splashWithSavedLoginOfAnAccountWithoutStoreListGoesToMain() {
        splashWithSavedLoginGoesToMain("13600000000");
        // 13600000000's answer has no piStoreList, and its session s-6 must still be stored.
        assertEquals("s-6", new StoreHolder(CanBossAppContext.getInstance()).getSessionId());
    }

    private void splashWithSavedLoginGoesToMain(String mobile) {
        Context app = CanBossAppContext.getInstance();
        // The saved-login flag, mobile and password are set before the activity is built, because
        // the test then waits for the splash screen itself to send a request.
        app.getSharedPreferences("loginParameter", Context.MODE_PRIVATE).edit().putBoolean("is_landings", true).commit();
        StoreHolder holder = new StoreHolder(CanBossAppContext.getInstance());
        holder.setMobile(mobile);
        holder.setPwd("123456");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The jump button is clicked only after a request has gone out and AppHost.idle() has run,
        // so the login answer is handled before splash is left.
        AppHost.await(() -> !requests().isEmpty());
        AppHost.idle();
        splash.findViewById(R.id.btn_splash_jump).performClick();

        AppHost.next(splash, MainActivity.class);
    }

    @Test
    public void loginSendsAccountAndOpensMainWithThePermittedTabs() {
        MainActivity main = AppHost.login("13800000000", "123456");

        StandInBackend.Request login = requests().get(0);
        // "/" plus LOGIN without its trailing slash gives "/merchant/boss/user/login".
        assertEquals("/" + LOGIN.substring(0, LOGIN.length() - 1), login.path);
        assertTrue(login.body, login.body.contains("username=13800000000&passwd=MTIzNDU2"));
        // The password must travel only in the body: "123456" is typed, "MTIzNDU2" is expected in
        // the body, and no passwd may appear in the query.
        assertFalse(login.query, login.query.contains("passwd"));
        assertEquals("s-9", new StoreHolder(CanBossAppContext.getInstance()).getSessionId());
        assertEquals(Arrays.asList("营收", "成本", "费用", "更多", "3"), tabs(main));
    }

    @Test
    public void purchaseOnlyAccountGetsThePurchaseTabs() {
        MainActivity main = AppHost.login("13900000000", "123456");

        // Purchase-only rights give the 采保 and 消息 tabs, the "3" badge and 个人中心 instead of the four
        // boss tabs.
        assertEquals(Arrays.asList("采保", "消息", "3", "个人中心"), tabs(main));
    }

    @Test
    public void accountWithoutAnyPermissionStaysOnLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.app_edit_phone)).setText("13700000000");
        ((EditText) login.findViewById(R.id.app_edit_pwd)).setText("123456");
        login.findViewById(R.id.app_btn_commit).performClick();
        AppHost.await(() -> ShadowToast.getLatestToast() != null);

        assertEquals("没有任何操作权限，请联系公司管理员！", lastToast());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void forgottenPasswordAsksForACodeThenResetsWithIt() {
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        ((EditText) forget.findViewById(R.id.app_edit_input_phone)).setText("13800000000");
        forget.findViewById(R.id.app_tv_get_verification_code).performClick();
        AppHost.await(() -> "验证码已发送到您的手机".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) forget.findViewById(R.id.app_edit_verification_code)).setText("4321");
        ((EditText) forget.findViewById(R.id.app_edit_reset_pwd)).setText("654321");
        forget.findViewById(R.id.app_btn_confirm).performClick();
        // The reset call goes out only after the captcha toast, so exactly two requests are
        // expected, captcha then forget_password, both carrying their values in the query.
        AppHost.await(() -> requests().size() == 2);

        assertEquals("/merchant/boss/user/captcha", requests().get(0).path);
        assertTrue(requests().get(0).query.contains("mobile=13800000000"));
        assertEquals("/merchant/boss/user/forget_password", requests().get(1).path);
        assertTrue(requests().get(1).query.contains("mobile=13800000000&captcha=4321&password=654321"));
    }

    @Test
    public void forgottenPasswordChecksItsFieldsBeforeSending() {
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        forget.findViewById(R.id.app_tv_get_verification_code).performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());

        ((EditText) forget.findViewById(R.id.app_edit_reset_pwd)).setText("654321");
        forget.findViewById(R.id.app_btn_confirm).performClick();
        assertEquals("请输入手机号码/密码/验证码", ShadowToast.getTextOfLatestToast());

        ((EditText) forget.findViewById(R.id.app_edit_verification_code)).setText("4321");
        ((EditText) forget.findViewById(R.id.app_edit_reset_pwd)).setText(" abc12 ");
        forget.findViewById(R.id.app_btn_confirm).performClick();
        assertEquals("请输入手机号码/密码/验证码", ShadowToast.getTextOfLatestToast());

        ((EditText) forget.findViewById(R.id.app_edit_input_phone)).setText("13800000000");
        forget.findViewById(R.id.app_btn_confirm).performClick();
        assertEquals("密码长度小于6，请重新输入", ShadowToast.getTextOfLatestToast());
        AppHost.idle();
        // After idle, no request may have gone out, because each case above is stopped on the
        // screen.
        assertTrue(requests().isEmpty());
    }

    @Test
    public void guidePagesEndInMain() {
        GuidePageActivity guide = Robolectric.buildActivity(GuidePageActivity.class).setup().get();
        guide.findViewById(R.id.btn_app_page_next).performClick();
        assertTrue(guide.findViewById(R.id.frm_app_guide_page2).isShown());

        guide.findViewById(R.id.btn_page_know).performClick();

        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // The read defaults to true, so a false result proves the guide stored the flag.
        assertFalse(guide.getSharedPreferences("isFirstLogin", Context.MODE_PRIVATE).getBoolean("isFirstLogin", true));
    }

    @Test
    public void handledMessageIsMarkedAndTheBadgeCountedAgain() {
        MainActivity main = AppHost.login("13800000000", "123456");
        int before = requests().size();

        // The broadcast with msgId 77 must give exactly two new requests: a PUT whose path ends in
        // the id, then a fresh message count.
        main.sendBroadcast(new Intent("ACTION_PUT_MSG_ALREADY_PROCESSED").putExtra("msgId", 77L));
        AppHost.await(() -> requests().size() == before + 2);

        assertEquals("/pi/api/eapp/message/update_status/dealed/77", requests().get(before).path);
        assertEquals("PUT", requests().get(before).method);
        assertEquals("/pi/api/eapp/message/get_message_number", requests().get(before + 1).path);
    }
}
