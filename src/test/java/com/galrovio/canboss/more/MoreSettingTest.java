/*
 * Tests the settings screen's clear-cache and log-out actions, plus the about-us version. Clearing
 * the cache and logging out each ask through the same tips dialog, which the test confirms with
 * its OK button. Logging out must start login with CLEAR_TOP, finish the screen and clear the push
 * alias, the permissions holder, the Realm rows and the stored login flag. The Realm instance
 * opened by the test is closed at the end.
 */
package com.galrovio.canboss.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.model.bean.purchase.PurchaseDishItemRealm;
import com.galrovio.canboss.view.main.LoginActivity;
import com.galrovio.canboss.view.main.MainActivity;
import com.galrovio.canboss.view.more.view.MoreAboutUsActivity;
import com.galrovio.canboss.view.more.view.MoreSettingActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import backend.StandInBackend;

import cn.jpush.android.api.JPushInterface;
import io.realm.Realm;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Settings (clear cache, log out) and about us. */
@RunWith(RobolectricTestRunner.class)
public class MoreSettingTest {

    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        Path data = MoreHost.data("more-setting");
        AppHost.write(data, "pi/api/eapp/message/get_message_number/GET.json", "0");
        backend = AppHost.startBackend(data);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    private static MoreSettingActivity open(MainActivity main) {
        MoreHost.tab(main, "更多").findViewById(R.id.fl_more_setting).performClick();
        return AppHost.next(main, MoreSettingActivity.class);
    }

    @Test
    public void clearingTheCacheReportsTheFreedSize() throws Exception {
        MoreSettingActivity setting = open(AppHost.login(MoreHost.BOSS, "123456"));
        File cached = new File(setting.getCacheDir(), "img/dish.png");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[2048]);

        setting.findViewById(R.id.rel_more_set_clear_cache).performClick();
        assertEquals("是否清理缓存？", ((TextView) setting.findViewById(R.id.txt_common_tips)).getText().toString());
        setting.findViewById(R.id.btn_common_error_ok).performClick();

        assertEquals("已清除2.00KB缓存", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
    }

    @Test
    public void logOutForgetsTheUserAndGoesToLogin() {
        MainActivity main = AppHost.login(MoreHost.BOSS, "123456");
        // After login the push alias is the user's id, 1001 from the boss login response.
        assertEquals("1001", JPushInterface.currentAlias());
        Realm realm = Realm.getDefaultInstance();
        PurchaseDishItemRealm dish = new PurchaseDishItemRealm();
        dish.setDishPrimaryKey("1001-31-601");
        realm.executeTransaction(r -> r.insertOrUpdate(dish));
        MoreSettingActivity setting = open(main);

        setting.findViewById(R.id.btn_more_log_out).performClick();
        assertEquals("确定要退出登录吗？", ((TextView) setting.findViewById(R.id.txt_common_tips)).getText().toString());
        setting.findViewById(R.id.btn_common_error_ok).performClick();

        Intent login = MoreHost.started(setting);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP must be set on the login intent.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(setting.isFinishing());
        assertNull(JPushInterface.currentAlias());
        assertNull(PermissionsHolder.operatingAuthority);
        // The user name is reset to an empty string, not null.
        assertEquals("", PermissionsHolder.userName);
        assertFalse(PermissionsHolder.sRevenuePermission);
        assertTrue(realm.where(PurchaseDishItemRealm.class).findAll().isEmpty());
        // The stored landing flag must read false; the default of true would fail the check if the
        // key were absent.
        assertFalse(CanBossAppContext.getInstance().getSharedPreferences("loginParameter", Context.MODE_PRIVATE)
                .getBoolean("is_landings", true));
        realm.close();
    }

    @Test
    public void aboutUsShowsTheVersion() {
        MainActivity main = AppHost.login(MoreHost.BOSS, "123456");
        MoreHost.tab(main, "更多").findViewById(R.id.fl_more_we).performClick();
        MoreAboutUsActivity about = AppHost.next(main, MoreAboutUsActivity.class);

        assertTrue(AppHost.texts(about).contains("关于我们"));
        // The version label is expected to read "V3.2.4".
        assertEquals("V3.2.4", ((TextView) about.findViewById(R.id.txt_version_name)).getText().toString());
    }
}
