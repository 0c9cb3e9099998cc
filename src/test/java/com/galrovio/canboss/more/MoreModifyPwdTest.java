/*
 * Tests the password change reached through More, then 设置, then 修改密码. A valid change sends the old
 * and new passwords and leads back to login. A new password shorter than six characters is refused
 * before any request. A failed request shows the backend's message. The tests share one backend,
 * so counts are compared and a removed response is restored.
 */
package com.galrovio.canboss.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.R;
import com.galrovio.canboss.view.main.LoginActivity;
import com.galrovio.canboss.view.main.MainActivity;
import com.galrovio.canboss.view.more.view.MoreModifyPwdActivity;
import com.galrovio.canboss.view.more.view.MoreSettingActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import backend.StandInBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Change the password from More → 设置 → 修改密码. */
@RunWith(RobolectricTestRunner.class)
public class MoreModifyPwdTest {

    private static final String MODIFY = "merchant/boss/user/modify_password";
    private static StandInBackend backend;
    private static Path data;

    @BeforeClass
    public static void startBackend() throws Exception {
        data = MoreHost.data("more-pwd");
        AppHost.write(data, "pi/api/eapp/message/get_message_number/GET.json", "0");
        AppHost.write(data, MODIFY + "/POST.json", "{}");
        backend = AppHost.startBackend(data);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Walks from the main screen through settings to the password screen, using each tap's started
     * activity as the next screen.
     */
    private static MoreModifyPwdActivity open() {
        MainActivity main = AppHost.login(MoreHost.BOSS, "123456");
        MoreHost.tab(main, "更多").findViewById(R.id.fl_more_setting).performClick();
        MoreSettingActivity setting = AppHost.next(main, MoreSettingActivity.class);
        setting.findViewById(R.id.rel_more_set_change_pwd).performClick();
        return AppHost.next(setting, MoreModifyPwdActivity.class);
    }

    private static void submit(MoreModifyPwdActivity screen, String old, String fresh) {
        ((EditText) screen.findViewById(R.id.more_txt_old_pwd)).setText(old);
        ((EditText) screen.findViewById(R.id.more_txt_reset_pwd)).setText(fresh);
        screen.findViewById(R.id.more_btn_confirm).performClick();
    }

    @Test
    public void changesThePasswordAndGoesToLogin() {
        MoreModifyPwdActivity screen = open();
        submit(screen, "123456", "abc12345");

        // A successful change must start the login screen, which is checked before the toast.
        AppHost.next(screen, LoginActivity.class);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        List<StandInBackend.Request> sent = MoreHost.requests(backend, MODIFY);
        // The old password is sent as "password" and the new one as "newPassword", in that order.
        assertTrue(sent.get(sent.size() - 1).query.startsWith("password=123456&newPassword=abc12345&"));
    }

    @Test
    public void aShortNewPasswordIsRefusedBeforeSending() {
        MoreModifyPwdActivity screen = open();
        int before = MoreHost.requests(backend, MODIFY).size();
        // "abc12" is five characters, one below the minimum, so no request may be sent.
        submit(screen, "123456", "abc12");
        AppHost.idle();

        assertEquals("密码长度小于6，请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals(before, MoreHost.requests(backend, MODIFY).size());
    }

    @Test
    public void theServersRefusalIsShown() throws Exception {
        // The response is removed before opening, so the submit reaches a path with no response
        // and gets the backend's "接口不存在" reply.
        Files.delete(data.resolve(MODIFY + "/POST.json"));
        try {
            MoreModifyPwdActivity screen = open();
            submit(screen, "000000", "abc12345");
            AppHost.await(() -> ("接口不存在: /" + MODIFY).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // The finally block restores the response for tests that run afterwards.
            AppHost.write(data, MODIFY + "/POST.json", "{}");
        }
    }
}
