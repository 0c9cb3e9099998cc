/*
 * Tests the transfer flows: building and submitting an in-store or store-to-store transfer, the
 * checks that block an incomplete one, approving or refusing a waiting transfer, the transfer
 * history, and returning goods to the depot. Each flow starts from the stalls screen opened by
 * Stock.open and moves through started activities with AppHost.next. The class-wide backend serves
 * JSON answer files from data and records requests, which tests read through last to check queries
 * and bodies. One test deletes an answer file and restores it, so data is kept as a field.
 */
package com.galrovio.canboss.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.R;
import com.galrovio.canboss.view.inventory.AllocationConfirmActivity;
import com.galrovio.canboss.view.inventory.AllocationDetailActivity;
import com.galrovio.canboss.view.inventory.AllocationWaitingToExamineActivity;
import com.galrovio.canboss.view.inventory.InventoryAllocationDepotReturnActivity;
import com.galrovio.canboss.view.inventory.InventoryAllocationHistoryActivity;
import com.galrovio.canboss.view.inventory.InventoryAllocationSelectMaterialActivity;
import com.galrovio.canboss.view.inventory.InventoryAllocationSelectStallsActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import backend.StandInBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Creating a transfer (调拨), approving one, the transfer history and returning goods to the depot. */
@RunWith(RobolectricTestRunner.class)
public class InventoryTransferTest {

    private static StandInBackend backend;
    /**
     * Kept so aRefusedReturnShowsTheServersMessageAndStaysOpen can remove and restore one answer
     * file.
     */
    private static Path data;

    /**
     * Format template: the first %d fills transferId and the second the state. Pork is applied and
     * sent at 2; cola is applied at 24 but sent at 20, with 96 in stock.
     */
    private static final String TRANSFER = "{\"transferId\":%d,\"inDeptId\":32,\"state\":%d,\"warehouse\":true,\"storeName\":\"人民路店\","
            + "\"toStoreName\":\"人民路店\",\"fromDeptName\":\"吧台\",\"inDeptName\":\"吧台\",\"outDeptName\":\"仓库\",\"applyMan\":\"李采购\","
            + "\"applyDate\":\"2026-12-16 10:20\",\"sendMan\":\"赵仓管\",\"sendDate\":\"2026-12-16 15:00\",\"countDate\":\"2026-12-16 10:20\","
            + "\"materialList\":[{\"materialId\":502,\"name\":\"猪肉\",\"unit\":\"kg\",\"applyQuantity\":2,\"sendQuantity\":2,\"currentInventory\":40},"
            + "{\"materialId\":503,\"name\":\"可乐\",\"unit\":\"瓶\",\"applyQuantity\":24,\"sendQuantity\":20,\"currentInventory\":96}]}";

    @BeforeClass
    public static void startBackend() throws Exception {
        data = Files.createTempDirectory("inventory-transfer");
        Stock.account(data);
        String base = "pi/api/eapp/inventory_transfer/";
        // List 1 holds the departments picked as the in department (吧台) and list 2 the warehouse
        // picked as the out department.
        AppHost.write(data, base + "departments/1/GET.json",
                "[{\"toProductLineId\":32,\"name\":\"吧台\"},{\"toProductLineId\":31,\"name\":\"厨房\"}]");
        AppHost.write(data, base + "departments/2/GET.json", "[{\"toProductLineId\":33,\"name\":\"仓库\",\"warehouse\":true}]");
        // Another store (id 12) with one department, 31, which the store-to-store test picks.
        AppHost.write(data, base + "other_store_departments/POST.json",
                "[{\"storeId\":12,\"storeName\":\"滨江店\",\"departmentList\":[{\"departmentId\":31,\"departmentName\":\"厨房\"}]}]");
        AppHost.write(data, base + "material_classes/GET.json",
                "[{\"materialClassId\":42,\"name\":\"肉类\"},{\"materialClassId\":43,\"name\":\"饮料\"}]");
        // Each material belongs to one class, so selecting a class lists only its material: pork
        // under 42, cola under 43.
        AppHost.write(data, base + "materials/GET.json",
                "[{\"materialId\":502,\"name\":\"猪肉\",\"unit\":\"kg\",\"materialClassId\":42,\"pinyin\":\"zr\"},"
                        + "{\"materialId\":503,\"name\":\"可乐\",\"unit\":\"瓶\",\"materialClassId\":43,\"pinyin\":\"kl\"}]");
        // Submitting returns id 7001, which the detail screen then loads through the _ answer in
        // state 2.
        AppHost.write(data, base + "transfer/POST.json", "{\"transferId\":7001}");
        AppHost.write(data, base + "transfer/_/GET.json", String.format(TRANSFER, 7001, 2));
        // Transfer 7002 has its own file in state 1, the waiting state the approval screen shows
        // as 待确认.
        AppHost.write(data, base + "transfer/7002/GET.json", String.format(TRANSFER, 7002, 1));
        AppHost.write(data, base + "getstayverifiedtransferbyuser/POST.json",
                "[{\"transferId\":7002,\"inDeptId\":32,\"inDeptName\":\"吧台\",\"outDeptName\":\"仓库\",\"storeName\":\"人民路店\","
                        + "\"toStoreName\":\"人民路店\",\"countDate\":\"2026-12-16 10:20\",\"applicant\":\"李采购\"}]");
        AppHost.write(data, base + "confirm/PUT.json", "{\"success\":1}");
        // History returns the 7001 document as a single page, whatever the query.
        AppHost.write(data, base + "history_documents/GET.json", "{\"pages\":1,\"result\":[" + String.format(TRANSFER, 7001, 2) + "]}");
        AppHost.write(data, base + "return_apply/POST.json", "{}");
        backend = AppHost.startBackend(data);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    private static StandInBackend.Request last(String method, String pathEnd) {
        List<StandInBackend.Request> sent = Stock.sent(backend, method, pathEnd);
        return sent.get(sent.size() - 1);
    }

    /** Taps a picker row (an overlay list) showing this text. */
    private static void pick(InventoryAllocationSelectStallsActivity screen, int opener, String name) {
        // The picker fills asynchronously, so the row is awaited before it is tapped; idle lets
        // the choice reach the screen.
        screen.findViewById(opener).performClick();
        AppHost.await(() -> Stock.row(screen, name) != null);
        Stock.row(screen, name).performClick();
        AppHost.idle();
    }

    /**
     * The title's right slots are containers; the clickable button is their first child.
     */
    private static void tapTitleButton(android.app.Activity screen, int slot) {
        ((ViewGroup) screen.findViewById(slot)).getChildAt(0).performClick();
    }

    @Test
    public void inStoreTransferIsBuiltAndSubmitted() {
        InventoryAllocationSelectStallsActivity screen = Stock.open(R.id.rly_allocation, InventoryAllocationSelectStallsActivity.class);
        pick(screen, R.id.lly_inventory_allocation_select_in_stalls, "吧台");
        pick(screen, R.id.lly_inventory_allocation_select_out_stalls, "仓库");
        assertEquals("吧台", Stock.text(screen, R.id.txt_inventory_allocation_in_stalls));
        assertEquals("仓库", Stock.text(screen, R.id.txt_inventory_allocation_out_stalls));

        screen.findViewById(R.id.tvAllocationAddMaterial).performClick();
        InventoryAllocationSelectMaterialActivity select = AppHost.next(screen, InventoryAllocationSelectMaterialActivity.class);
        AppHost.await(() -> Stock.find(select, "猪肉") != null);
        assertNull(Stock.find(select, "可乐"));
        String query = last("GET", "inventory_transfer/material_classes").query;
        // Materials are asked for with the out department (33) as toDepartmentId and the in
        // department (32) as departmentId.
        assertTrue(query, query.contains("toDepartmentId=33") && query.contains("departmentId=32"));
        View plus = Stock.row(select, "猪肉").findViewById(R.id.txt_add_subtract_plus);
        plus.performClick();
        plus.performClick();
        // Two taps give pork a quantity of 2, yet the count reads 物料 1 because it counts distinct
        // materials.
        assertEquals("已选：物料 1", Stock.text(select, R.id.lly_allocation_select_material_confirm_count));
        // Another class's rows take the recycled rows: the pick stays.
        Stock.row(select, "饮料").performClick();
        AppHost.await(() -> Stock.find(select, "可乐") != null);
        assertEquals("已选：物料 1", Stock.text(select, R.id.lly_allocation_select_material_confirm_count));
        select.findViewById(R.id.txt_allocation_select_material_confirm).performClick();
        Stock.back(screen, select);
        assertNotNull(Stock.find(screen, "猪肉"));

        screen.findViewById(R.id.txt_inventory_allocation_select_stalls_confirm).performClick();
        AppHost.idle();
        // Submitting first asks for confirmation; nothing is posted until OK is tapped.
        assertNotNull(Stock.find(screen, "确定提交调拨申请吗？"));
        screen.findViewById(R.id.btn_common_error_ok).performClick();
        AllocationDetailActivity detail = AppHost.next(screen, AllocationDetailActivity.class);
        StandInBackend.Request sent = last("POST", "inventory_transfer/transfer");
        // An in-store transfer sends the same store id, 11, as both storeId and toStoreId.
        assertTrue(sent.query, sent.query.contains("storeId=11") && sent.query.contains("toStoreId=11"));
        JSONObject body = JSON.parseObject(sent.body);
        // The in department goes as fromProductLineId (32) and the out department as
        // toProductLineId (33); operType 1 marks the in-store kind.
        assertEquals(32, body.getIntValue("fromProductLineId"));
        assertEquals(33, body.getIntValue("toProductLineId"));
        assertEquals(1, body.getIntValue("operType"));
        assertEquals(502, body.getJSONArray("materialList").getJSONObject(0).getIntValue("materialId"));
        assertEquals(2.0, body.getJSONArray("materialList").getJSONObject(0).getDoubleValue("num"), 0);
        // The auditor line shows the sendMan of the 7001 answer.
        AppHost.await(() -> Stock.text(detail, R.id.tvAllocationDetailAuditor).equals("审核人：赵仓管"));
        assertTrue(last("GET", "inventory_transfer/transfer/7001").query.contains("departmentId=32"));
        // After submitting, the stalls screen clears its in department.
        assertEquals("", Stock.text(screen, R.id.txt_inventory_allocation_in_stalls));
    }

    @Test
    public void storeToStoreTransferTakesTheOtherStoresDepartment() {
        InventoryAllocationSelectStallsActivity screen = Stock.open(R.id.rly_allocation, InventoryAllocationSelectStallsActivity.class);
        // The right title button switches to store-to-store mode, where the out picker becomes a
        // dialog that lists stores first and then that store's departments.
        screen.findViewById(R.id.rb_base_title_right).performClick();
        pick(screen, R.id.lly_inventory_allocation_select_in_stalls, "吧台");
        screen.findViewById(R.id.lly_inventory_allocation_select_out_stalls).performClick();
        AppHost.await(() -> ShadowDialog.getLatestDialog() != null
                && Stock.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "滨江店") != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(Stock.find(dialog, "选择调出门店"));
        Stock.row(dialog, "滨江店").performClick();
        AppHost.await(() -> Stock.row(dialog, "厨房") != null);
        Stock.row(dialog, "厨房").performClick();
        AppHost.idle();
        // The out label joins store and department names with two spaces.
        assertEquals("滨江店  厨房", Stock.text(screen, R.id.txt_inventory_allocation_out_stalls));

        screen.findViewById(R.id.tvAllocationAddMaterial).performClick();
        InventoryAllocationSelectMaterialActivity select = AppHost.next(screen, InventoryAllocationSelectMaterialActivity.class);
        AppHost.await(() -> Stock.find(select, "猪肉") != null);
        Stock.row(select, "猪肉").findViewById(R.id.txt_add_subtract_plus).performClick();
        select.findViewById(R.id.txt_allocation_select_material_confirm).performClick();
        Stock.back(screen, select);
        screen.findViewById(R.id.txt_inventory_allocation_select_stalls_confirm).performClick();
        AppHost.idle();
        screen.findViewById(R.id.btn_common_error_ok).performClick();
        AppHost.next(screen, AllocationDetailActivity.class);
        StandInBackend.Request sent = last("POST", "inventory_transfer/transfer");
        // Traced: the chosen store 12 becomes toStoreId, its department 31 becomes
        // toProductLineId, and operType is 2.
        assertTrue(sent.query, sent.query.contains("toStoreId=12"));
        assertEquals(31, JSON.parseObject(sent.body).getIntValue("toProductLineId"));
        assertEquals(2, JSON.parseObject(sent.body).getIntValue("operType"));
    }

    @Test
    public void nothingIsAskedBeforeBothDepartmentsAndAMaterialAreChosen() {
        InventoryAllocationSelectStallsActivity screen = Stock.open(R.id.rly_allocation, InventoryAllocationSelectStallsActivity.class);
        // Records the request count, so the check at the end proves neither refusal reached the
        // backend.
        int before = backend.requests().size();
        screen.findViewById(R.id.tvAllocationAddMaterial).performClick();
        // Adding material before an in department is chosen only shows a toast.
        assertEquals("请选择调入部门", Stock.toast());
        screen.findViewById(R.id.txt_inventory_allocation_select_stalls_confirm).performClick();
        assertEquals("请至少添加一种物料", Stock.toast());
        assertNull(Stock.find(screen, "确定提交调拨申请吗？"));
        assertEquals(before, backend.requests().size());
        // No activity was started either.
        assertNull(org.robolectric.Shadows.shadowOf(screen).peekNextStartedActivity());
    }

    @Test
    public void aWaitingTransferIsChangedAndApproved() {
        InventoryAllocationSelectStallsActivity screen = Stock.open(R.id.rly_allocation, InventoryAllocationSelectStallsActivity.class);
        // The second title slot opens the waiting-for-approval list.
        tapTitleButton(screen, R.id.fly_base_title_right2);
        AllocationWaitingToExamineActivity waiting = AppHost.next(screen, AllocationWaitingToExamineActivity.class);
        AppHost.await(() -> Stock.find(waiting, "李采购") != null);
        assertTrue(AppHost.texts(waiting).containsAll(List.of("人民路店 仓库", "人民路店 吧台", "2026-12-16 10:20")));

        Stock.row(waiting, "李采购").performClick();
        AllocationConfirmActivity confirm = AppHost.next(waiting, AllocationConfirmActivity.class);
        AppHost.await(() -> Stock.text(confirm, R.id.tvAllocationConfirmState).equals("待确认"));
        // Before editing, cola shows its apply quantity, 24瓶.
        assertTrue(AppHost.texts(confirm).containsAll(List.of("24瓶", "人民路店  吧台", "人民路店  仓库")));

        Stock.row(confirm, "可乐").performClick();
        AppHost.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The edit dialog shows the out department's stock, 96, with that department's name.
        assertEquals("96 (仓库)", ((TextView) dialog.findViewById(R.id.letAllocationModifyDialogStock)).getText().toString());
        ((TextView) dialog.findViewById(R.id.letAllocationModifyDialogNumber)).setText("18");
        dialog.findViewById(R.id.tvAllocationModifyDialogSave).performClick();
        AppHost.idle();
        assertNotNull(Stock.find(confirm, "18瓶"));

        confirm.findViewById(R.id.tvAllocationConfirmSubmit).performClick();
        AppHost.idle();
        confirm.findViewById(R.id.btn_common_error_ok).performClick();
        AppHost.await(() -> "调拨成功".equals(Stock.toast()));
        // Approval sends oper true, the transfer id and every line.
        JSONObject body = JSON.parseObject(last("PUT", "inventory_transfer/confirm").body);
        assertTrue(body.getBooleanValue("oper"));
        assertEquals(7002, body.getIntValue("transferId"));
        JSONArray materials = body.getJSONArray("materialList");
        assertEquals(2.0, materials.getJSONObject(0).getDoubleValue("num"), 0);
        // Pork keeps 2, its unchanged quantity; cola carries the edited 18.
        assertEquals(18.0, materials.getJSONObject(1).getDoubleValue("num"), 0);
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void refusingSendsNoMaterials() {
        InventoryAllocationSelectStallsActivity screen = Stock.open(R.id.rly_allocation, InventoryAllocationSelectStallsActivity.class);
        tapTitleButton(screen, R.id.fly_base_title_right2);
        AllocationWaitingToExamineActivity waiting = AppHost.next(screen, AllocationWaitingToExamineActivity.class);
        AppHost.await(() -> Stock.find(waiting, "李采购") != null);
        Stock.row(waiting, "李采购").performClick();
        AllocationConfirmActivity confirm = AppHost.next(waiting, AllocationConfirmActivity.class);
        AppHost.await(() -> Stock.text(confirm, R.id.tvAllocationConfirmState).equals("待确认"));
        confirm.findViewById(R.id.tvAllocationConfirmRefuse).performClick();
        AppHost.idle();
        assertNotNull(Stock.find(confirm, "是否拒绝调拨?"));
        confirm.findViewById(R.id.btn_common_error_ok).performClick();
        AppHost.await(() -> "已拒绝调拨".equals(Stock.toast()));
        JSONObject body = JSON.parseObject(last("PUT", "inventory_transfer/confirm").body);
        assertEquals(false, body.getBooleanValue("oper"));
        // A refusal sends oper false and leaves out materialList entirely.
        assertNull(body.get("materialList"));
    }

    @Test
    public void historyListsTransfersAndOpensOne() {
        InventoryAllocationSelectStallsActivity screen = Stock.open(R.id.rly_allocation, InventoryAllocationSelectStallsActivity.class);
        // The first title slot opens the transfer history.
        tapTitleButton(screen, R.id.fly_base_title_right1);
        InventoryAllocationHistoryActivity history = AppHost.next(screen, InventoryAllocationHistoryActivity.class);
        AppHost.await(() -> Stock.find(history, "人民路店 吧台") != null);
        assertTrue(AppHost.texts(history).containsAll(List.of("人民路店 仓库", "已确认", "2026-12-16 10:20")));
        String query = last("GET", "inventory_transfer/history_documents").query;
        // Defaults sent: first page, 20 per page, all states, dateCode 3 and typeId 1.
        assertTrue(query, query.contains("page=0") && query.contains("pageSize=20") && query.contains("status=0")
                && query.contains("dateCode=3") && query.contains("typeId=1"));

        history.findViewById(R.id.rb_base_title_right).performClick();
        // The right title button switches the list to typeId 2. The same file answers both, so the
        // row is still there to open.
        AppHost.await(() -> last("GET", "inventory_transfer/history_documents").query.contains("typeId=2"));
        AppHost.idle();

        Stock.row(history, "人民路店 吧台").performClick();
        AllocationDetailActivity detail = AppHost.next(history, AllocationDetailActivity.class);
        // Audit time comes from sendDate; the detail lists cola at both its apply (24瓶) and send
        // (20瓶) quantities.
        AppHost.await(() -> Stock.text(detail, R.id.tvAllocationDetailAuditTime).equals("审核时间：2026-12-16 15:00"));
        assertTrue(AppHost.texts(detail).containsAll(List.of("猪肉", "24瓶", "20瓶", "李采购")));
    }

    /**
     * Walks the history to the 7001 detail. Its return button sits in the title slot, which is
     * only shown once the detail has loaded.
     */
    private static InventoryAllocationDepotReturnActivity openDepotReturn() {
        InventoryAllocationSelectStallsActivity screen = Stock.open(R.id.rly_allocation, InventoryAllocationSelectStallsActivity.class);
        tapTitleButton(screen, R.id.fly_base_title_right1);
        InventoryAllocationHistoryActivity history = AppHost.next(screen, InventoryAllocationHistoryActivity.class);
        AppHost.await(() -> Stock.find(history, "人民路店 吧台") != null);
        Stock.row(history, "人民路店 吧台").performClick();
        AllocationDetailActivity detail = AppHost.next(history, AllocationDetailActivity.class);
        AppHost.await(() -> detail.findViewById(R.id.fly_base_title_right1).isShown());
        tapTitleButton(detail, R.id.fly_base_title_right1);
        return AppHost.next(detail, InventoryAllocationDepotReturnActivity.class);
    }

    @Test
    public void aRefusedReturnShowsTheServersMessageAndStaysOpen() throws Exception {
        InventoryAllocationDepotReturnActivity giveBack = openDepotReturn();
        // Removing the answer file makes the backend answer with its not-found message. The
        // finally block writes it back so later tests still get it.
        Path answer = data.resolve("pi/api/eapp/inventory_transfer/return_apply/POST.json");
        String saved = Files.readString(answer);
        Files.delete(answer);
        try {
            Stock.row(giveBack, "猪肉").findViewById(R.id.txt_add_subtract_plus).performClick();
            giveBack.findViewById(R.id.txt_inventory_allocation_depot_return_submit).performClick();
            // The screen shows the server's message as a toast and does not close.
            AppHost.await(() -> "接口不存在: /pi/api/eapp/inventory_transfer/return_apply".equals(Stock.toast()));
            assertFalse(giveBack.isFinishing());
        } finally {
            Files.writeString(answer, saved);
        }
    }

    @Test
    public void goodsGoBackToTheDepot() {
        InventoryAllocationDepotReturnActivity giveBack = openDepotReturn();
        // Cola's line shows its sent quantity, 20瓶.
        assertTrue(AppHost.texts(giveBack).containsAll(List.of("吧台", "仓库", "李采购", "2026-12-16 10:20", "20瓶")));
        Stock.row(giveBack, "可乐").findViewById(R.id.txt_add_subtract_plus).performClick();
        Stock.row(giveBack, "可乐").findViewById(R.id.txt_add_subtract_plus).performClick();
        giveBack.findViewById(R.id.txt_inventory_allocation_depot_return_submit).performClick();
        AppHost.await(giveBack::isFinishing);
        StandInBackend.Request sent = last("POST", "inventory_transfer/return_apply");
        assertTrue(sent.query.contains("storeId=11"));
        JSONObject body = JSON.parseObject(sent.body);
        assertEquals(7001, body.getIntValue("transferId"));
        // Two taps on cola give 2 to return. Pork was left at zero and is not sent, so the list
        // has one entry.
        assertEquals(1, body.getJSONArray("materialList").size());
        assertEquals(503, body.getJSONArray("materialList").getJSONObject(0).getIntValue("materialId"));
        assertEquals(2.0, body.getJSONArray("materialList").getJSONObject(0).getDoubleValue("num"), 0);
    }
}
