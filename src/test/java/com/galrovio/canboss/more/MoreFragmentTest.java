/*
 * Tests the More tab as it appears to each login from the shared host data. The boss sees his
 * name, phone and joined roles, the store list and message centre, and an unread dot backed by a
 * count of 2. Each entry on his tab starts its screen. The purchasing-only account gets a tab
 * titled "个人中心" with the store list and message centre hidden.
 */
package com.galrovio.canboss.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.R;
import com.galrovio.canboss.view.main.CostStoreLisActivity;
import com.galrovio.canboss.view.main.MainActivity;
import com.galrovio.canboss.view.more.view.MoreAboutUsActivity;
import com.galrovio.canboss.view.more.view.MoreFeedbackActivity;
import com.galrovio.canboss.view.more.view.MoreSettingActivity;
import com.galrovio.canboss.view.msg.MsgOutletActivity;

import java.nio.file.Path;

import backend.StandInBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The profile and the More menu, for the boss and for a 采保-only account. */
@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {

    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        Path data = MoreHost.data("more-fragment");
        AppHost.write(data, "pi/api/eapp/message/get_message_number/GET.json", "2");
        backend = AppHost.startBackend(data);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void bossSeesProfileRolesEntriesAndUnreadDot() {
        MainActivity main = AppHost.login(MoreHost.BOSS, "123456");
        View more = MoreHost.tab(main, "更多");
        AppHost.idle();

        assertEquals("王老板", text(more, R.id.tv_more_boss_name));
        assertEquals("13800000000", text(more, R.id.tv_more_boss_phone));
        // The boss login has two roles, 老板 and 店长, and they are joined with "/".
        assertEquals("老板/店长", text(more, R.id.tv_more_boss_or_shop));
        assertEquals(View.VISIBLE, more.findViewById(R.id.fl_more_storelist).getVisibility());
        assertEquals(View.VISIBLE, more.findViewById(R.id.lyt_main_massage_center).getVisibility());
        assertEquals(View.GONE, more.findViewById(R.id.fl_more_mealtime_account).getVisibility());
        assertEquals(View.GONE, more.findViewById(R.id.txt_pi).getVisibility());
        assertEquals(View.GONE, more.findViewById(R.id.txt_smart_manager).getVisibility());
        // two unread messages: the dot shows; the count is asked for the 采保 store, unread, to-do
        assertEquals(View.VISIBLE, more.findViewById(R.id.img_more_msg_icon).getVisibility());
        // storeId=11 is the login's storeId. Any one matching request is enough, since the count
        // may be requested more than once.
        assertTrue(MoreHost.requests(backend, "pi/api/eapp/message/get_message_number").stream()
                .anyMatch(r -> r.query.startsWith("storeId=11&messageStatus=2&messageType=1&")));

        assertOpens(main, more, R.id.fl_more_storelist, CostStoreLisActivity.class);
        assertOpens(main, more, R.id.fl_more_feedback, MoreFeedbackActivity.class);
        assertOpens(main, more, R.id.fl_more_we, MoreAboutUsActivity.class);
        assertOpens(main, more, R.id.fl_more_setting, MoreSettingActivity.class);
        assertOpens(main, more, R.id.lyt_main_massage_center, MsgOutletActivity.class);
    }

    @Test
    public void piOnlyAccountHasNoStoreListNorMessageCentre() {
        // The PI account's tab is found by the title 个人中心 rather than 更多.
        MainActivity main = AppHost.login(MoreHost.PI, "123456");
        View me = MoreHost.tab(main, "个人中心");

        assertEquals("李采购", text(me, R.id.tv_more_boss_name));
        assertEquals("采购员", text(me, R.id.tv_more_boss_or_shop));
        assertEquals(View.GONE, me.findViewById(R.id.fl_more_storelist).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.lyt_main_massage_center).getVisibility());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Taps the entry and compares the class named by the next started intent. MoreHost.started
     * removes that intent from the queue, so each call sees only its own screen.
     */
    private static void assertOpens(MainActivity main, View more, int id, Class<?> screen) {
        more.findViewById(id).performClick();
        Intent intent = MoreHost.started(main);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }
}
