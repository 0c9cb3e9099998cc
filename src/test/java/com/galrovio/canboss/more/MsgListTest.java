/*
 * Drives the message screens of the app under Robolectric against a backend that answers each
 * request from a JSON file named by its path and method. The tests check the row text, unread
 * markers, the requests the app sends, and which screen each tapped message starts with which
 * extras. startBackend writes every response once for the whole class. rows and tap are the shared
 * steps: wait for the adapter to fill, lay the list out, click a child and read the intent that
 * was started. The last test renames the to-do list's response file so the load fails, and puts it
 * back in finally so the shared data still works for the other tests.
 */
package com.galrovio.canboss.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.R;
import com.galrovio.canboss.view.deliver.DeliverSubmitActivity;
import com.galrovio.canboss.view.inventory.AllocationConfirmActivity;
import com.galrovio.canboss.view.inventory.InventoryHistoryDetailActivity;
import com.galrovio.canboss.view.inventory.MonitorActivity;
import com.galrovio.canboss.view.main.MainActivity;
import com.galrovio.canboss.view.msg.MsgOutletActivity;
import com.galrovio.canboss.view.purchase.view.PurchaseMsgToExamineActivity;
import com.galrovio.canboss.view.receiving.ReceivingExamineActivity;
import com.galrovio.canboss.view.smartmanage.view.ModifySummaryActivity;
import com.galrovio.canboss.view.smartmanage.view.ProfitGrossRateOptimizeNoticeActivity;

import java.nio.file.Files;
import java.nio.file.Path;

import backend.StandInBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The to-do and reminder lists (tab 消息, or More → 消息中心) and where a tap on a message leads. */
@RunWith(RobolectricTestRunner.class)
public class MsgListTest {

    /**
     * MSG and COUNT are path prefixes inside the data folder. Each response file sits at prefix +
     * endpoint + "/" + method + ".json".
     */
    private static final String MSG = "pi/api/eapp/message/";
    private static final String COUNT = "pi/api/eapp/inventory/untreated_documents_detail/";
    /**
     * These are static because one backend serves every test in the class. data is kept so a test
     * can move a response file aside while the backend runs.
     */
    private static StandInBackend backend;
    private static Path data;

    @BeforeClass
    public static void startBackend() throws Exception {
        data = MoreHost.data("more-msg");
        // The unread count is served as a bare number, not a JSON object.
        AppHost.write(data, MSG + "get_message_number/GET.json", "4");
        // The six to-do rows cover sourceType 1, 2, 3, 6 and two rows of type 4. Row 9002 alone
        // has status 1, and the first test expects the state image visible on row 0 but gone on
        // row 1. For type 2, sourceObjectId 31 comes back as inDeptId and the title "4102" as
        // allocationId. For type 6, 4103 comes back as transferId and the title "32" as
        // departmentId.
        AppHost.write(data, MSG + "handle_list/GET.json", "{\"pages\":1,\"result\":["
                + row(9001, 1, 3101, "收货", 0) + "," + row(9002, 2, 31, "4102", 1) + "," + row(9003, 3, 2201, "申购", 0) + ","
                + row(9006, 6, 4103, "32", 0) + "," + row(9004, 4, 5101, "盘点", 0) + "," + row(9005, 4, 5102, "盘点", 0) + "]}");
        // sourceType 80 leads to the profit notice and 83 to the modify summary.
        AppHost.write(data, MSG + "remind_list/GET.json", "{\"pages\":1,\"result\":["
                + row(9101, 80, 7001, "毛利率优化提醒", 0) + "," + row(9103, 83, 7101, "单据修改汇总", 0) + "]}");
        // The file sits under an "_" segment, while the second test expects its PUT at
        // update_status/9103; the "_" therefore stands in the id position.
        AppHost.write(data, MSG + "update_status/_/PUT.json", "{\"success\":1}");
        // Count sheets 5101 and 5102 answer with different statusId values, so the two type-4 rows
        // in the first test open different screens.
        AppHost.write(data, COUNT + "5101/GET.json", "{\"statusId\":2}");
        AppHost.write(data, COUNT + "5102/GET.json", "{\"statusId\":3}");
        // The files are read when each request arrives. This is what lets the failing-list test
        // move one aside after the backend is already running.
        backend = AppHost.startBackend(data);
    }

    /**
     * Builds one message object with a fixed store 11, store name and creation time. The title is
     * pasted in unescaped, so it must not contain a double quote. The time has seconds, and the
     * first test expects them dropped on screen.
     */
    private static String row(long id, int type, long objectId, String title, int status) {
        return "{\"id\":" + id + ",\"sourceType\":" + type + ",\"sourceObjectId\":" + objectId + ",\"title\":\"" + title
                + "\",\"storeId\":11,\"storeName\":\"人民路店\",\"createdDate\":\"2026-12-17 09:30:00\",\"status\":" + status + "}";
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * The caller reads children by position, so the list must have an item and be laid out first.
     * Otherwise getChildAt would have nothing to return.
     */
    private static RecyclerView rows(View screen) {
        RecyclerView list = screen.findViewById(R.id.rcy_msg);
        AppHost.await(() -> list.getAdapter().getItemCount() > 0);
        MoreHost.layout(list);
        return list;
    }

    /**
     * position is a child index of the laid-out list, so it matches row order only for rows that
     * are currently laid out. The started intent is read from main, because the message tab lives
     * inside MainActivity.
     */
    private static Intent tap(MainActivity main, RecyclerView list, int position, Class<?> screen) {
        list.getChildAt(position).performClick();
        Intent intent = MoreHost.started(main);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void toDoListShowsMessagesAndOpensEachTask() {
        MainActivity main = AppHost.login(MoreHost.PI, "123456");
        // The 消息 tab's list loads the to-do messages from handle_list.
        RecyclerView list = rows(MoreHost.tab(main, "消息"));

        // There are six children because all six served rows fit and are laid out.
        assertEquals(6, list.getChildCount());
        View first = list.getChildAt(0);
        assertEquals("人民路店-收货单待审核", ((TextView) first.findViewById(R.id.txt_msg_content)).getText().toString());
        // "09:30:00" is shown as "09:30".
        assertEquals("2026-12-17 09:30", ((TextView) first.findViewById(R.id.txt_msg_time)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.img_msg_state).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.img_msg_state).getVisibility());
        // The query must start with storeId=11, page 1 and page size 20. Anything after these
        // parameters is not checked.
        assertTrue(MoreHost.requests(backend, MSG + "handle_list").stream()
                .anyMatch(r -> r.query.startsWith("storeId=11&page=1&pageSize=20&")));

        // A receiving row passes its sourceObjectId as receiptId and its message id as msgId.
        Intent examine = tap(main, list, 0, ReceivingExamineActivity.class);
        assertEquals(3101L, examine.getLongExtra("receiptId", 0));
        assertEquals(9001L, examine.getLongExtra("msgId", 0));
        Intent allocation = tap(main, list, 1, AllocationConfirmActivity.class);
        assertEquals(31L, allocation.getLongExtra("inDeptId", 0));
        assertEquals(4102L, allocation.getLongExtra("allocationId", 0));
        assertEquals(9003L, tap(main, list, 2, PurchaseMsgToExamineActivity.class).getLongExtra("msgId", 0));
        Intent deliver = tap(main, list, 3, DeliverSubmitActivity.class);
        assertEquals(4103L, deliver.getLongExtra("transferId", 0));
        assertEquals(32L, deliver.getLongExtra("departmentId", 0));
        // a count sheet opens by its state: 2 waits for the supervisor, 3 is done
        assertEquals(5101L, tap(main, list, 4, MonitorActivity.class).getLongExtra("countId", 0));
        assertEquals(5102L, tap(main, list, 5, InventoryHistoryDetailActivity.class).getLongExtra("countId", 0));
        // Looking up the count sheet's status sends the store id.
        assertTrue(MoreHost.requests(backend, COUNT + "5101").get(0).query.startsWith("storeId=11&"));
    }

    @Test
    public void remindersOpenProfitNoticesAndModifySummaries() {
        MainActivity main = AppHost.login(MoreHost.PI, "123456");
        View msg = MoreHost.tab(main, "消息");
        // The to-do list is awaited first, so the switch to reminders happens after it has loaded.
        // The same RecyclerView then shows the two reminder rows.
        rows(msg);
        msg.findViewById(R.id.fly_msg_remind).performClick();
        RecyclerView list = msg.findViewById(R.id.rcy_msg);
        AppHost.await(() -> list.getAdapter().getItemCount() == 2);
        MoreHost.layout(list);

        assertEquals("人民路店-毛利率优化提醒",
                ((TextView) list.getChildAt(0).findViewById(R.id.txt_msg_content)).getText().toString());
        Intent notice = tap(main, list, 0, ProfitGrossRateOptimizeNoticeActivity.class);
        // The notice gets the row's storeId 11 and its sourceObjectId 7001 as optimizationId.
        assertEquals(11L, notice.getLongExtra("storeId", 0));
        assertEquals(7001L, notice.getLongExtra("optimizationId", 0));

        Intent summary = tap(main, list, 1, ModifySummaryActivity.class);
        assertEquals("单据修改汇总", summary.getStringExtra("title"));
        assertEquals(9103L, summary.getLongExtra("msgId", 0));
        // Opening a summary marks the message with a PUT to update_status/9103. The request is
        // asynchronous, so the test waits for it.
        AppHost.await(() -> MoreHost.requests(backend, MSG + "update_status/9103").size() == 1);
        assertEquals("PUT", MoreHost.requests(backend, MSG + "update_status/9103").get(0).method);
    }

    @Test
    public void messageCentreFromMoreShowsTheServersErrorWhenTheListFails() throws Exception {
        // This test logs in as the BOSS user and goes through 更多 → message centre, not the message
        // tab.
        MainActivity main = AppHost.login(MoreHost.BOSS, "123456");
        MoreHost.tab(main, "更多").findViewById(R.id.lyt_main_massage_center).performClick();
        // The file is moved after the click but before the outlet screen is created, so that
        // screen's list request gets no file.
        Files.move(data.resolve(MSG + "handle_list/GET.json"), data.resolve(MSG + "handle_list/off"));
        try {
            MsgOutletActivity outlet = AppHost.next(main, MsgOutletActivity.class);
            // The backend's "接口不存在" text for the failed path reaches the screen.
            AppHost.await(() -> AppHost.texts(outlet).contains("接口不存在: /" + MSG + "handle_list"));
            assertTrue(AppHost.texts(outlet).contains("消息中心"));
            // On failure the error view shows and the list container is hidden.
            assertEquals(View.VISIBLE, outlet.findViewById(R.id.eiv_msg).getVisibility());
            assertEquals(View.GONE, outlet.findViewById(R.id.rcy_msg_list_refresh).getVisibility());
        } finally {
            // Restored in finally, so the other tests can load the to-do list even if an assertion
            // above fails.
            Files.move(data.resolve(MSG + "handle_list/off"), data.resolve(MSG + "handle_list/GET.json"));
        }
    }
}
