/*
 * Exercises ReceivingDetailActivity for one purchase line of 土豆: receiving within tolerance,
 * receiving short and replenishing, rejecting with a reason, and completing or abandoning the
 * receipt. Each test opens the screen through the same path, stock, then the receiving list, then
 * supplier 鲜丰蔬菜, and works on the first row of the material list. Reply files are written once.
 * The achieve_material reply is rewritten by individual tests before opening the screen, so that
 * one answer can differ per test. Every follow-up request is checked for the ids taken from
 * earlier replies, mainly receipt 9101 and purchase detail 7001.
 */
package com.galrovio.canboss.receiving;

import static com.galrovio.canboss.receiving.Screens.RECEIPT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.R;
import com.galrovio.canboss.view.receiving.ReceivingCompleteDetailActivity;
import com.galrovio.canboss.view.receiving.ReceivingDetailActivity;
import com.galrovio.canboss.view.receiving.ReceivingManagentActivity;
import com.galrovio.canboss.widget.AddAndSubtractView;

import java.nio.file.Path;
import java.util.List;

import backend.StandInBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Receive a receipt material by material (receive, short, reject, replenish) and complete it. */
@RunWith(RobolectricTestRunner.class)
public class ReceivingDetailTest {

    /**
     * Template for one purchase line: 20 kg ordered at 3.5 each. The placeholders fill in status,
     * receiptNum and reason, giving one variant for the line before receiving, one after receiving
     * 19, and one after a rejection.
     */
    private static final String LINE = "{\"departmentName\":\"厨房\",\"materialId\":501,\"price\":3.5,"
            + "\"purchaseDate\":\"2026-12-16 09:30:00\",\"purchaseDetailId\":[7001],\"purchaseNum\":20,"
            + "\"purchaseToReceiptNumber\":20,\"changeRate\":\"1\",\"purchaseUnitName\":\"kg\","
            + "\"receiptUnitName\":\"kg\",\"status\":%d,\"receiptNum\":%s,\"reason\":\"%s\"}";

    /**
     * The data directory is kept so that tests can rewrite a reply file while the backend is
     * running.
     */
    private static Path dir;
    private static StandInBackend backend;

    @BeforeClass
    public static void start() throws Exception {
        dir = Screens.data();
        AppHost.write(dir, RECEIPT + "departments/GET.json", "[{\"departmentId\":31,\"departmentName\":\"厨房\","
                + "\"topDepartmentId\":30,\"topDepartmentType\":1,\"isSelected\":true}]");
        AppHost.write(dir, RECEIPT + "suppliers/GET.json", "[{\"supplierId\":701,\"supplierName\":\"鲜丰蔬菜\","
                + "\"purchaseNum\":1,\"receiptId\":9001}]");
        AppHost.write(dir, RECEIPT + "purchases/merge/POST.json", "{\"receiptId\":9101}");
        // examiner true makes completion ask whether an inspector should examine the receipt.
        // Material 501 is listed first, so it is the line that line() and receive() act on.
        AppHost.write(dir, RECEIPT + "materials/GET.json", "{\"examiner\":true,\"exchangeRate\":10,"
                + "\"receiptMaterialDetailResponse\":[{\"materialId\":501,\"materialName\":\"土豆\",\"receiptStatus\":\"0\"},"
                + "{\"materialId\":502,\"materialName\":\"猪肉\",\"receiptStatus\":\"1\"}]}");
        AppHost.write(dir, RECEIPT + "purchases/_/GET.json", "[" + String.format(LINE, 0, "0", "") + "]");
        AppHost.write(dir, RECEIPT + "receipts/material/POST.json", "[" + String.format(LINE, 1, "19", "") + "]");
        // The rejection reply sets status 2 and receiptNum 0, echoing the reason chosen in the
        // dialog.
        AppHost.write(dir, RECEIPT + "receipts/reject/POST.json", "[" + String.format(LINE, 2, "0", "质量不合格") + "]");
        AppHost.write(dir, RECEIPT + "receipts/reason/GET.json", "[{\"reasonId\":4,\"reason\":\"质量不合格\"},"
                + "{\"reasonId\":5,\"reason\":\"规格不符\"}]");
        AppHost.write(dir, RECEIPT + "receipts/replenishment/POST.json", "{\"success\":1}");
        AppHost.write(dir, RECEIPT + "receipts/noreplenishment/POST.json", "{\"success\":1}");
        AppHost.write(dir, RECEIPT + "receipts/confirm/POST.json", "{\"receiptId\":9101}");
        // Abandoning is sent as a GET, with the receipt id in the query.
        AppHost.write(dir, RECEIPT + "abandon/GET.json", "{\"success\":1}");
        backend = AppHost.startBackend(dir);
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    /**
     * Waiting for 采购: 20kg, built from purchaseNum and the unit, ensures the purchase line has
     * loaded before a test touches it.
     */
    private static ReceivingDetailActivity open() {
        ReceivingManagentActivity receiving = Screens.openFromStock(R.id.rly_receiving, ReceivingManagentActivity.class);
        Screens.awaitText(receiving, "鲜丰蔬菜");
        Screens.click(receiving, "鲜丰蔬菜");
        ReceivingDetailActivity screen = AppHost.next(receiving, ReceivingDetailActivity.class);
        Screens.awaitText(screen, "采购: 20kg");
        return screen;
    }

    /**
     * Rows exist only after layout, so this waits for at least one child and then returns the
     * first.
     */
    private static View line(ReceivingDetailActivity screen) {
        RecyclerView lines = screen.findViewById(R.id.receiving_detail_materiel_detail);
        AppHost.await(() -> lines.getChildCount() > 0);
        return lines.getChildAt(0);
    }

    /**
     * Types the amount into the line's add/subtract field, then presses receive, which uses that
     * amount.
     */
    private static void receive(ReceivingDetailActivity screen, String quantity) {
        View line = line(screen);
        ((TextView) line.findViewById(R.id.edt_add_subtract_number)).setText(quantity);
        line.findViewById(R.id.btn_receiving_detail_receive).performClick();
    }

    /**
     * Idling after the click runs queued work, such as replies and new dialogs, before the caller
     * inspects the next state.
     */
    private static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        AppHost.idle();
    }

    @Test
    public void receivesWithinToleranceAndCompletesForTheInspector() throws Exception {
        // Written before open() so that this test's completion check answers isAchieve 1 whatever
        // earlier tests left behind.
        AppHost.write(dir, RECEIPT + "receipts/achieve_material/GET.json", "{\"isAchieve\":1}");
        ReceivingDetailActivity screen = open();
        Screens.assertShows(screen, "土豆", "猪肉", "厨房 2026-12-16", "待收货",
                "单价: 3.5元/kg", "20");
        // The merge reply's 9101 is sent as purchasesId for the material list, and then as the
        // path segment when fetching material 501's purchase line.
        assertEquals("storeId=11&departmentId=31&purchasesId=9101&tenantId=8", Screens.last(backend, "GET", RECEIPT + "materials").query);
        assertEquals("storeId=11&departmentId=31&materialId=501&tenantId=8", Screens.last(backend, "GET", RECEIPT + "purchases/9101").query);

        // 19 of 20 kg is within the 10% tolerance: saved, and the list reloads without asking to replenish.
        int loads = Screens.sent(backend, "GET", RECEIPT + "materials").size();
        // A save is followed by a reload of the material list. Waiting for one more materials GET
        // therefore proves the save finished without a replenish dialog. 19 of 20 kg is 5% short.
        receive(screen, "19");
        Screens.awaitRequest(backend, "GET", RECEIPT + "materials", loads + 1);
        String body = Screens.last(backend, "POST", RECEIPT + "receipts/material").body;
        // purchaseDetailId is sent as the single value 7001 taken from the line's one-element
        // array.
        assertTrue(body, body.contains("\"receiptId\":9101") && body.contains("\"materialId\":501")
                && body.contains("\"purchaseDetailId\":7001") && body.contains("\"quantity\":19"));

        // 完成收货 → confirm → an inspector is wanted (examine 1) → the completed receipt.
        screen.findViewById(R.id.btn_receiving_complete).performClick();
        // The first alert confirms completion, and the dialog it opens next is the inspector
        // question.
        tap(Screens.awaitDialog(R.id.btn_receiving_alert_confirm), R.id.btn_receiving_alert_confirm);
        Dialog inspection = ShadowDialog.getLatestDialog();
        List<String> asked = Screens.texts(inspection.getWindow().getDecorView());
        assertTrue(asked.toString(), asked.contains("是否需要验货人验货？"));
        // Answering yes sends examine 1 with the confirm, and then the completed screen opens for
        // the same receipt.
        tap(inspection, R.id.btn_receiving_alert_confirm);
        Intent complete = Screens.started(screen);
        assertEquals(ReceivingCompleteDetailActivity.class.getName(), complete.getComponent().getClassName());
        assertEquals(9101L, complete.getLongExtra("receiptId", 0));
        String confirm = Screens.last(backend, "POST", RECEIPT + "receipts/confirm").body;
        assertTrue(confirm, confirm.contains("\"receiptId\":9101") && confirm.contains("\"examine\":1"));
        // Completion first checks with achieve_material, using the receipt id, that at least one
        // material has been received.
        assertEquals("receiptId=9101&tenantId=8", Screens.last(backend, "GET", RECEIPT + "receipts/achieve_material").query);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aShortfallBeyondToleranceAsksToReplenishTheRest() {
        ReceivingDetailActivity screen = open();
        // Receiving 15 of 20 kg is 25% short, beyond the tolerance, so the replenish dialog opens.
        // It offers 20 − 15 = 5, shown as 5.0.
        receive(screen, "15");
        Dialog supplement = Screens.awaitDialog(R.id.receiving_material_supplement_num);
        assertEquals("5.0", ((AddAndSubtractView) supplement.findViewById(R.id.receiving_material_supplement_num))
                .getText().toString());
        assertEquals("鲜丰蔬菜", ((TextView) supplement.findViewById(R.id.receiving_material_supplement_supplier_name))
                .getText().toString());
        // Choosing replenish posts the missing 5 against purchase detail 7001 of receipt 9101.
        tap(supplement, R.id.btn_receiving_supplement);
        String body = Screens.last(backend, "POST", RECEIPT + "receipts/replenishment").body;
        assertTrue(body, body.contains("\"quantity\":5") && body.contains("\"purchaseDetailId\":7001")
                && body.contains("\"receiptId\":9101"));
    }

    @Test
    public void aRejectionSendsTheChosenReasonThenAsksAboutTheWholeOrder() {
        ReceivingDetailActivity screen = open();
        line(screen).findViewById(R.id.btn_receiving_detail_reject).performClick();
        Dialog reasons = Screens.awaitDialog(R.id.btn_receiving_reason_confirm);
        // The reason list is fetched with reasonId=1 in the query, and the dialog is titled 拒收原因.
        assertEquals("storeId=11&reasonId=1&tenantId=8", Screens.last(backend, "GET", RECEIPT + "receipts/reason").query);
        assertTrue(Screens.texts(reasons.getWindow().getDecorView()).contains("拒收原因"));
        // The second reason is picked, so the rejection must carry id 5 and its text, with
        // quantity 0.
        Screens.click(reasons.getWindow().getDecorView(), "规格不符");
        tap(reasons, R.id.btn_receiving_reason_confirm);
        String reject = Screens.last(backend, "POST", RECEIPT + "receipts/reject").body;
        assertTrue(reject, reject.contains("\"reasonId\":5") && reject.contains("\"reason\":\"规格不符\"")
                && reject.contains("\"quantity\":0"));

        // After a full rejection, the whole ordered 20 is offered for replenishment.
        Dialog supplement = Screens.awaitDialog(R.id.receiving_material_supplement_num);
        assertEquals("20.0", ((AddAndSubtractView) supplement.findViewById(R.id.receiving_material_supplement_num))
                .getText().toString());
        // Declining posts noreplenishment for the same 20.
        tap(supplement, R.id.btn_receiving_no_supplement);
        assertTrue(Screens.last(backend, "POST", RECEIPT + "receipts/noreplenishment").body.contains("\"quantity\":20"));
    }

    @Test
    public void withNothingReceivedItCannotCompleteAndLeavingAbandonsTheReceipt() throws Exception {
        // isAchieve 0 means nothing has been received yet. Completion is then refused with a
        // toast.
        AppHost.write(dir, RECEIPT + "receipts/achieve_material/GET.json", "{\"isAchieve\":0}");
        ReceivingDetailActivity screen = open();
        screen.findViewById(R.id.btn_receiving_complete).performClick();
        Screens.awaitToast("请至少收货一种物料");

        // onNavBack with no view triggers the same back handling as the toolbar. With nothing
        // received, it asks whether to give up the receipt.
        screen.onNavBack(null);
        Dialog giveUp = Screens.awaitDialog(R.id.btn_receiving_alert_confirm);
        assertTrue(Screens.texts(giveUp.getWindow().getDecorView()).contains("还没有收货任何物料，是否放弃本次收货？"));
        tap(giveUp, R.id.btn_receiving_alert_confirm);
        AppHost.await(screen::isFinishing);
        // Confirming abandons receipt 9101 and closes the screen.
        assertEquals("receiptId=9101&tenantId=8", Screens.last(backend, "GET", RECEIPT + "abandon").query);
    }
}
