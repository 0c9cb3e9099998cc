/*
 * Tests the count history and its detail, the supervisor's pending and confirmed lists, and
 * correcting then confirming a sheet. A class-wide backend serves JSON answer files, including
 * query-specific ones named with @statusId, and records every request. Tests open a screen with
 * Stock.open, follow started activities with AppHost.next, and inspect recorded requests through
 * last. Fragment state shared between openings is cleared after each test.
 */
package com.galrovio.canboss.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.R;
import com.galrovio.canboss.view.inventory.InventoryActivity;
import com.galrovio.canboss.view.inventory.InventoryHistoryActivity;
import com.galrovio.canboss.view.inventory.InventoryHistoryDetailActivity;
import com.galrovio.canboss.view.inventory.InventoryMonitorHistoryActivity;
import com.galrovio.canboss.view.inventory.MonitorActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import backend.StandInBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Count history and a count sheet, the supervisor's lists (确认盘点) and confirming a sheet. */
@RunWith(RobolectricTestRunner.class)
public class InventoryMonitorTest {

    /**
     * Started once for the class and read by every test through last and Stock.sent.
     */
    private static StandInBackend backend;

    /**
     * Format template: %d fills statusId and %s the supervisor name. Its one material has quantity
     * 10, standard usage 6, actual usage 5, a gain of 1 and a remark, the values the dialog and
     * confirm checks below start from.
     */
    private static final String SHEET = "{\"departmentName\":\"厨房\",\"categoryId\":1,\"statusId\":%d,\"inventoryName\":\"李采购\","
            + "\"supervisionName\":\"%s\",\"amount\":1250.5,\"profitLostAmount\":-35.5,\"countDate\":\"2026-12-16\","
            + "\"createdDate\":\"2026-12-16 21:05\",\"confirmDate\":\"2026-12-17 09:30\",\"materialList\":["
            + "{\"materialId\":501,\"materialName\":\"土豆\",\"unitName\":\"kg\",\"periodDate\":\"12-15至12-16\",\"quantity\":10,"
            + "\"standardUsageQuantity\":6,\"actualUsageQuantity\":5,\"profitlostQuantity\":1,\"remarks\":\"发芽\"}]}";

    @BeforeClass
    public static void startBackend() throws Exception {
        Path data = Files.createTempDirectory("inventory-monitor");
        Stock.account(data);
        // Two departments with 31 flagged isSelected, so that department is preselected.
        AppHost.write(data, "pi/api/eapp/inventory/departments/GET.json",
                "[{\"departmentId\":31,\"departmentName\":\"厨房\",\"isSelected\":true},{\"departmentId\":32,\"departmentName\":\"吧台\"}]");
        // Empty lists let the count screen open with nothing to show.
        AppHost.write(data, "pi/api/eapp/material/necessary_materials/GET.json", "[]");
        AppHost.write(data, "pi/api/eapp/material/query/POST.json", "[]");
        AppHost.write(data, "pi/api/eapp/inventory/material/raw/GET.json", "{\"countId\":9001,\"statusId\":2,\"materialList\":[]}");
        // One history row, count 9004 with category 2 and status 3, which the history screen
        // renders as 吧台-低值易耗 and 已监盘.
        AppHost.write(data, "pi/api/eapp/inventory/inventory_count_history/GET.json",
                "{\"pages\":1,\"result\":[{\"countId\":9004,\"categoryId\":2,\"statusId\":3,\"departmentName\":\"吧台\",\"countDate\":\"2026-12-15\"}]}");
        // The pending form (status 2, empty supervisor) answers any sheet id without its own file,
        // such as 9001. Count 9004 gets the supervised form (status 3 with a supervisor).
        AppHost.write(data, "pi/api/eapp/inventory/untreated_documents_detail/_/GET.json", String.format(SHEET, 2, ""));
        AppHost.write(data, "pi/api/eapp/inventory/untreated_documents_detail/9004/GET.json", String.format(SHEET, 3, "张主管"));
        // The @statusId=1 suffix picks this answer only when that query is sent: it is the pending
        // tab's list.
        AppHost.write(data, "pi/api/eapp/inventory/supervision/inventory_count_list/GET@statusId=1.json",
                "{\"pages\":1,\"result\":[{\"countId\":9001,\"categoryId\":1,\"departmentName\":\"厨房\",\"createdDate\":\"2026-12-16 21:05\","
                        + "\"inventoryName\":\"李采购\",\"amount\":\"1250.5\"}]}");
        // The confirmed tab's list. Its empty inventoryName is what the screen turns into
        // 盘点人:系统补单.
        AppHost.write(data, "pi/api/eapp/inventory/supervision/inventory_count_list/GET@statusId=2.json",
                "{\"pages\":1,\"result\":[{\"countId\":9004,\"categoryId\":2,\"departmentName\":\"吧台\",\"createdDate\":\"2026-12-15 20:40\","
                        + "\"inventoryName\":\"\",\"amount\":\"88\"}]}");
        AppHost.write(data, "pi/api/eapp/inventory/supervision/material/detail/GET.json",
                "{\"materialId\":501,\"materialName\":\"土豆\",\"unitName\":\"kg\",\"periodDate\":\"12-15至12-16\",\"quantity\":10,"
                        + "\"standardUsageQuantity\":6,\"actualUsageQuantity\":5,\"profitlostQuantity\":1}");
        // The save for a corrected quantity. The confirm POST below answers any count id through
        // the _ segment.
        AppHost.write(data, "pi/api/eapp/inventory/supervision/material/quantity/PUT.json", "{\"success\":1}");
        AppHost.write(data, "pi/api/eapp/inventory/supervision_confirm/_/POST.json", "{}");
        backend = AppHost.startBackend(data);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @After
    public void leave() {
        // The 待监盘/已监盘 lists are single fragment instances shared by every opening of the screen.
        Stock.leave();
    }

    /**
     * The newest request Stock.sent returns for this method and path end. get throws
     * IndexOutOfBoundsException when nothing matching was sent.
     */
    private static StandInBackend.Request last(String method, String pathEnd) {
        List<StandInBackend.Request> sent = Stock.sent(backend, method, pathEnd);
        return sent.get(sent.size() - 1);
    }

    @Test
    public void historyFiltersByStateAndOpensASupervisedSheet() {
        // The history button sits in the title's right slot, which is shown only after loading, so
        // the test waits for it before tapping the slot's first child.
        InventoryActivity inventory = Stock.open(R.id.rly_inventory, InventoryActivity.class);
        AppHost.await(() -> inventory.findViewById(R.id.fly_base_title_right2).isShown());
        ((android.view.ViewGroup) inventory.findViewById(R.id.fly_base_title_right2)).getChildAt(0).performClick();
        InventoryHistoryActivity history = AppHost.next(inventory, InventoryHistoryActivity.class);
        AppHost.await(() -> Stock.find(history, "吧台-低值易耗") != null);
        // With no filter chosen, the labels read all departments, the last three days and all
        // states.
        assertTrue(AppHost.texts(history).containsAll(List.of("部门(全部)", "时间(近三天)", "状态(全部)", "2026-12-15", "已监盘")));
        String query = last("GET", "inventory/inventory_count_history").query;
        // The defaults go to the server as page 0, department 0, status 0 and dateCode 3.
        assertTrue(query, query.contains("page=0") && query.contains("departmentId=0") && query.contains("status=0") && query.contains("dateCode=3"));

        Stock.find(history, "状态(全部)").performClick();
        AppHost.idle();
        // Picks 待监盘 from the state list that 状态(全部) opens. The request must then carry status=1
        // and the label must change.
        Stock.row(history, "待监盘").performClick();
        AppHost.await(() -> last("GET", "inventory/inventory_count_history").query.contains("status=1"));
        AppHost.await(() -> Stock.find(history, "状态(待监盘)") != null);
        AppHost.idle();

        // The history file has no query-specific answer, so the same row is still listed after
        // filtering and can be opened.
        Stock.row(history, "吧台-低值易耗").performClick();
        InventoryHistoryDetailActivity detail = AppHost.next(history, InventoryHistoryDetailActivity.class);
        // The detail for 9004 comes from its own file: amount 1250.5 becomes 金额 1250.5元 and the
        // loss −35.5 is shown in parentheses.
        AppHost.await(() -> Stock.text(detail, R.id.tvInventoryHistoryAmount).equals("金额 1250.5元"));
        assertEquals("（损益-35.5元）", Stock.text(detail, R.id.tvInventoryHistoryLoss));
        assertEquals("监盘人 张主管", Stock.text(detail, R.id.tvInventoryHistoryStateOrConfirmPerson));
        assertEquals("2026-12-17 09:30", Stock.text(detail, R.id.tvInventoryHistoryConfirmDate));
        assertNotNull(Stock.find(detail, "土豆"));
        // The detail request carries the store id 11.
        assertTrue(last("GET", "untreated_documents_detail/9004").query.contains("storeId=11"));
    }

    @Test
    public void supervisorListsPendingAndConfirmedSheets() {
        // The pending tab (statusId=1) is the first one shown.
        InventoryMonitorHistoryActivity monitor = Stock.open(R.id.rly_confirm_inventory, InventoryMonitorHistoryActivity.class);
        AppHost.await(() -> Stock.find(monitor, "厨房-原材料") != null);
        assertTrue(AppHost.texts(monitor).containsAll(List.of("盘点人:李采购", "盘点金额:1250.5元", "2026-12-16 21:05")));

        // Switching tabs loads the statusId=2 list, whose row opens the supervised 9004 sheet.
        monitor.findViewById(R.id.tv_base_title_switch_right).performClick();
        AppHost.await(() -> Stock.find(monitor, "吧台-低值易耗") != null);
        assertNotNull(Stock.find(monitor, "盘点人:系统补单"));
        Stock.row(monitor, "吧台-低值易耗").performClick();
        InventoryHistoryDetailActivity detail = AppHost.next(monitor, InventoryHistoryDetailActivity.class);
        AppHost.await(() -> Stock.text(detail, R.id.tvInventoryHistoryStateOrConfirmPerson).equals("监盘人 张主管"));
    }

    @Test
    public void supervisorCorrectsAMaterialAndConfirmsTheSheet() {
        InventoryMonitorHistoryActivity monitor = Stock.open(R.id.rly_confirm_inventory, InventoryMonitorHistoryActivity.class);
        AppHost.await(() -> Stock.find(monitor, "厨房-原材料") != null);
        // A pending row opens the editable sheet for 9001, served by the _ answer.
        Stock.row(monitor, "厨房-原材料").performClick();
        MonitorActivity sheet = AppHost.next(monitor, MonitorActivity.class);
        AppHost.await(() -> Stock.text(sheet, R.id.tvMonitorAmount).equals("金额 1250.5元"));
        // The gain of 1 is shown signed, as +1kg, next to the stock of 10kg.
        assertTrue(AppHost.texts(sheet).containsAll(List.of("厨房-原材料", "李采购", "土豆", "10kg", "+1kg")));

        Stock.row(sheet, "土豆").performClick();
        AppHost.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.evDialogMonitorStock)).setText("12");
        // Two more in stock: two less used, two more gained.
        assertEquals("3", ((TextView) dialog.findViewById(R.id.tvDialogMonitorActual)).getText().toString());
        // Traced: stock 10 → 12, so actual usage 5 − 2 = 3 and the gain 1 + 2 = 3; both fields
        // read 3.
        assertEquals("3", ((TextView) dialog.findViewById(R.id.tvDialogMonitorLoss)).getText().toString());
        // Counts sheet loads before saving, so the wait below can tell when the reload has
        // happened.
        int loads = Stock.sent(backend, "GET", "untreated_documents_detail/9001").size();
        dialog.findViewById(R.id.tvDialogMonitorConfirm).performClick();
        // Saved, then the sheet is loaded again so its totals follow.
        AppHost.await(() -> Stock.sent(backend, "GET", "untreated_documents_detail/9001").size() == loads + 1);
        AppHost.idle();
        String query = last("PUT", "supervision/material/quantity").query;
        // The corrected stock goes in the query as a double, 12.0, together with the count and
        // material ids.
        assertTrue(query, query.contains("countId=9001") && query.contains("materialId=501") && query.contains("newQuantity=12.0"));

        // Confirming shows a prompt first; its OK button does the POST.
        sheet.findViewById(R.id.tvMonitorConfirm).performClick();
        AppHost.idle();
        sheet.findViewById(R.id.btn_common_error_ok).performClick();
        AppHost.await(() -> "监盘成功".equals(Stock.toast()));
        StandInBackend.Request confirm = last("POST", "supervision_confirm/9001");
        assertTrue(confirm.query.contains("storeId=11"));
        JSONArray body = JSON.parseArray(confirm.body);
        assertEquals(501, body.getJSONObject(0).getIntValue("materialId"));
        assertEquals("发芽", body.getJSONObject(0).getString("note"));
        // The quantity is 10, not 12, because the reloaded sheet comes from the unchanged answer
        // file. The material's remark is sent as note.
        assertEquals(10.0, body.getJSONObject(0).getDoubleValue("quantity"), 0);
        // After success the screen opens the read-only detail and finishes itself.
        AppHost.next(sheet, InventoryHistoryDetailActivity.class);
        assertTrue(sheet.isFinishing());
    }
}
